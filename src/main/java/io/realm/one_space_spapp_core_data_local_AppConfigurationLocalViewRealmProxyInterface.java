/*
 * Declares get and set accessors for the configuration fields: boxed Booleans for the enable
 * flags, a primitive long id, a boxed Long rootStructureId, String text fields, and MetaView and
 * AppThemeLocalView for the linked objects. Only id uses a primitive type, so it cannot hold null,
 * while the boxed Boolean and Long types can.
 */
package io.realm;

import one.space.spapp.core.data.local.AppThemeLocalView;
import one.space.spapp.core.data.local.MetaView;

public interface one_space_spapp_core_data_local_AppConfigurationLocalViewRealmProxyInterface {

  Boolean realmGet$enableContentSharing();

  void realmSet$enableContentSharing(Boolean value);

  Boolean realmGet$enableDownloadOverview();

  void realmSet$enableDownloadOverview(Boolean value);

  Boolean realmGet$enableFavoritesOverview();

  void realmSet$enableFavoritesOverview(Boolean value);

  Boolean realmGet$enableSpaceCreation();

  void realmSet$enableSpaceCreation(Boolean value);

  Boolean realmGet$enableSpaceUserManagement();

  void realmSet$enableSpaceUserManagement(Boolean value);

  long realmGet$id();

  void realmSet$id(long value);

  String realmGet$imprint();

  void realmSet$imprint(String value);

  MetaView realmGet$meta();

  void realmSet$meta(MetaView value);

  String realmGet$name();

  void realmSet$name(String value);

  String realmGet$privacyPolicy();

  void realmSet$privacyPolicy(String value);

  Long realmGet$rootStructureId();

  void realmSet$rootStructureId(Long value);

  AppThemeLocalView realmGet$theme();

  void realmSet$theme(AppThemeLocalView value);
}
