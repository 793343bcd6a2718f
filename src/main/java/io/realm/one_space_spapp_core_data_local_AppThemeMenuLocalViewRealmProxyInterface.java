/*
 * Declares accessor pairs for a theme menu, all eleven of them typed ColorLocalView. They cover a
 * background colour, a divider colour, and then three groups for icon tint, icon background and
 * text.
 */
package io.realm;

import one.space.spapp.core.data.local.ColorLocalView;

public interface one_space_spapp_core_data_local_AppThemeMenuLocalViewRealmProxyInterface {

    ColorLocalView realmGet$backgroundColor();
    void realmSet$backgroundColor(ColorLocalView colorLocalView);
    ColorLocalView realmGet$dividerColor();
    void realmSet$dividerColor(ColorLocalView colorLocalView);
    /**
     * Icon tint, icon background and text each come as a triple in the same order: the plain
     * colour first, then the selected colour, then the pressed colour.
     */
    ColorLocalView realmGet$iconTint();
    void realmSet$iconTint(ColorLocalView colorLocalView);
    ColorLocalView realmGet$iconSelectedTint();
    void realmSet$iconSelectedTint(ColorLocalView colorLocalView);
    ColorLocalView realmGet$iconPressedTint();
    void realmSet$iconPressedTint(ColorLocalView colorLocalView);
    ColorLocalView realmGet$iconBackgroundColor();
    void realmSet$iconBackgroundColor(ColorLocalView colorLocalView);
    ColorLocalView realmGet$iconBackgroundSelectedColor();
    void realmSet$iconBackgroundSelectedColor(ColorLocalView colorLocalView);
    ColorLocalView realmGet$iconBackgroundPressedColor();
    void realmSet$iconBackgroundPressedColor(ColorLocalView colorLocalView);
    ColorLocalView realmGet$textColor();
    void realmSet$textColor(ColorLocalView colorLocalView);
    ColorLocalView realmGet$textSelectedColor();
    void realmSet$textSelectedColor(ColorLocalView colorLocalView);
    ColorLocalView realmGet$textPressedColor();
    void realmSet$textPressedColor(ColorLocalView colorLocalView);
}
