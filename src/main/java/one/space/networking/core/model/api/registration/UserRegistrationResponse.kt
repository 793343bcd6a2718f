package one.space.networking.core.model.api.registration

import one.space.networking.core.model.api.SpaceOneError
import java.io.Serializable

/**
 * This class represents a user registration response.
 * It contains the result of the registration process.
 */
data class UserRegistrationResponse(

    /**
     * Boolean which represents the operation result.
     */
    val isSuccessful: Boolean,
    /**
     * This represents the response code.
     */
    val responseCode: Int?,
    /**
     * This represents the error list.
     */
    val errorList: List<SpaceOneError>
) : Serializable
