/*
 * Declares accessor pairs for an asset: a long id, a hidden flag, a MetaView, a title, and a
 * RealmList of AssetFormatLocalView entries, so one asset can carry several formats.
 */
package io.realm;

import one.space.spapp.core.data.local.AssetFormatLocalView;
import one.space.spapp.core.data.local.MetaView;

public interface one_space_spapp_core_data_local_AssetLocalViewRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long idValue);
    boolean realmGet$hidden();
    void realmSet$hidden(boolean hidden);
    MetaView realmGet$meta();
    void realmSet$meta(MetaView meta);
    String realmGet$title();
    void realmSet$title(String aTitle);
    RealmList<AssetFormatLocalView> realmGet$formats();
    void realmSet$formats(RealmList<AssetFormatLocalView> aFormats);
}
