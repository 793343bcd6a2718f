/*
 * Declares accessor pairs for theme settings that style three kinds of control: buttons, inputs
 * and cards. Each has an Integer corner radius plus ColorLocalView colours, with background and
 * text for all three and a hint colour for inputs alone.
 */
package io.realm;

import one.space.spapp.core.data.local.ColorLocalView;

public interface one_space_spapp_core_data_local_AppThemeSettingsLocalViewRealmProxyInterface {

   /**
    * Each group starts with its corner radius. All three radii are boxed Integer values, so a
    * getter may return null, and direct unboxing would then throw.
    */
   Integer realmGet$buttonCornerRadius();
    void realmSet$buttonCornerRadius(Integer integer);
   ColorLocalView realmGet$buttonBackgroundColor();
    void realmSet$buttonBackgroundColor(ColorLocalView colorLocalView);
   ColorLocalView realmGet$buttonTextColor();
    void realmSet$buttonTextColor(ColorLocalView colorLocalView);
   Integer realmGet$inputCornerRadius();
    void realmSet$inputCornerRadius(Integer integer);
   ColorLocalView realmGet$inputBackgroundColor();
    void realmSet$inputBackgroundColor(ColorLocalView colorLocalView);
   ColorLocalView realmGet$inputTextColor();
    void realmSet$inputTextColor(ColorLocalView colorLocalView);
   ColorLocalView realmGet$inputHintTextColor();
    void realmSet$inputHintTextColor(ColorLocalView colorLocalView);
   Integer realmGet$cardCornerRadius();
    void realmSet$cardCornerRadius(Integer integer);
   ColorLocalView realmGet$cardBackgroundColor();
    void realmSet$cardBackgroundColor(ColorLocalView colorLocalView);
   ColorLocalView realmGet$cardTextColor();
    void realmSet$cardTextColor(ColorLocalView colorLocalView);
}
