package one.space.spapp.core.domain.mapper
