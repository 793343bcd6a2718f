/*
 * Declares realmGet$/realmSet$ accessor pairs for the filter-and-search part of an app theme. It
 * holds ten colours as ColorLocalView references and one corner radius as Integer. Each getter has
 * a setter with the same name after the prefix, so every field is read and written through a
 * matching pair.
 */
package io.realm;

import one.space.spapp.core.data.local.ColorLocalView;

public interface one_space_spapp_core_data_local_AppThemeFilterSearchLocalViewRealmProxyInterface {

    ColorLocalView realmGet$primaryBackgroundColor();
    void realmSet$primaryBackgroundColor(ColorLocalView colorLocalView);
    ColorLocalView realmGet$secondaryBackgroundColor();
    void realmSet$secondaryBackgroundColor(ColorLocalView colorLocalView);
    ColorLocalView realmGet$textColor();
    void realmSet$textColor(ColorLocalView colorLocalView);
    /**
     * controlsCornerRadius is the only non-colour field here. Being a boxed Integer, it may read
     * back as null, so unboxing it to int without a check can throw NullPointerException.
     */
    Integer realmGet$controlsCornerRadius();
    void realmSet$controlsCornerRadius(Integer integer);
    ColorLocalView realmGet$controlsBackgroundColor();
    void realmSet$controlsBackgroundColor(ColorLocalView colorLocalView);
    ColorLocalView realmGet$controlsForegroundColor();
    void realmSet$controlsForegroundColor(ColorLocalView colorLocalView);
    ColorLocalView realmGet$controlsSecondaryForegroundColor();
    void realmSet$controlsSecondaryForegroundColor(ColorLocalView colorLocalView);
    ColorLocalView realmGet$titleColor();
    void realmSet$titleColor(ColorLocalView colorLocalView);
    ColorLocalView realmGet$subtitleColor();
    void realmSet$subtitleColor(ColorLocalView colorLocalView);
    ColorLocalView realmGet$buttonBackgroundColor();
    void realmSet$buttonBackgroundColor(ColorLocalView colorLocalView);
    ColorLocalView realmGet$buttonForegroundColor();
    void realmSet$buttonForegroundColor(ColorLocalView colorLocalView);
}
