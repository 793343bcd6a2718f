/*
 * Declares accessor pairs for a theme header: three String settings (displayType, size,
 * logoAlignment), two image references as AssetLocalView, and two colours as ColorLocalView.
 */
package io.realm;

import one.space.spapp.core.data.local.AssetLocalView;
import one.space.spapp.core.data.local.ColorLocalView;

public interface one_space_spapp_core_data_local_AppThemeHeaderLocalViewRealmProxyInterface {

    /**
     * Display type, size and logo alignment are plain Strings, so this interface itself places no
     * limit on which values are stored.
     */
    String realmGet$displayType();
    void realmSet$displayType(String string);
    String realmGet$size();
    void realmSet$size(String string);
    AssetLocalView realmGet$logo();
    void realmSet$logo(AssetLocalView assetLocalView);
    String realmGet$logoAlignment();
    void realmSet$logoAlignment(String string);
    ColorLocalView realmGet$textColor();
    void realmSet$textColor(ColorLocalView colorLocalView);
    AssetLocalView realmGet$backgroundImage();
    void realmSet$backgroundImage(AssetLocalView assetLocalView);
    ColorLocalView realmGet$backgroundColor();
    void realmSet$backgroundColor(ColorLocalView colorLocalView);
}
