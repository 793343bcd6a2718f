/*
 * Declares paired realmGet$/realmSet$ accessors for the documents section of an app theme. It
 * holds seven colours as ColorLocalView references and two corner radii as Integer values.
 */
package io.realm;

import one.space.spapp.core.data.local.ColorLocalView;

public interface one_space_spapp_core_data_local_AppThemeDocumentsLocalViewRealmProxyInterface {

    ColorLocalView realmGet$buttonBackgroundColor();
    void realmSet$buttonBackgroundColor(ColorLocalView colorLocalView);
    ColorLocalView realmGet$activeForegroundColor();
    void realmSet$activeForegroundColor(ColorLocalView colorLocalView);
    ColorLocalView realmGet$primaryForegroundColor();
    void realmSet$primaryForegroundColor(ColorLocalView colorLocalView);
    ColorLocalView realmGet$secondaryForegroundColor();
    void realmSet$secondaryForegroundColor(ColorLocalView colorLocalView);
    ColorLocalView realmGet$inactiveForegroundColor();
    void realmSet$inactiveForegroundColor(ColorLocalView colorLocalView);
    /**
     * The radii are boxed Integer rather than int, so a getter can return null when no radius is
     * stored. Unboxing that result to int without a null check throws NullPointerException.
     */
    Integer realmGet$controlsCornerRadius();
    void realmSet$controlsCornerRadius(Integer integer);
    Integer realmGet$thumbnailCornerRadius();
    void realmSet$thumbnailCornerRadius(Integer integer);
    ColorLocalView realmGet$inputBackgroundColor();
    void realmSet$inputBackgroundColor(ColorLocalView colorLocalView);
    ColorLocalView realmGet$inputTextColor();
    void realmSet$inputTextColor(ColorLocalView colorLocalView);
}
