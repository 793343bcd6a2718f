/*
 * Declares get and set accessors for three linked objects: the background colour, the background
 * image and its overlay image.
 */
package io.realm;

import one.space.spapp.core.data.local.AssetLocalView;
import one.space.spapp.core.data.local.ColorLocalView;

public interface one_space_spapp_core_data_local_AppThemeContentLocalViewRealmProxyInterface {

  ColorLocalView realmGet$backgroundColor();

  void realmSet$backgroundColor(ColorLocalView value);

  AssetLocalView realmGet$backgroundImage();

  void realmSet$backgroundImage(AssetLocalView value);

  AssetLocalView realmGet$backgroundImageOverlay();

  void realmSet$backgroundImageOverlay(AssetLocalView value);
}
