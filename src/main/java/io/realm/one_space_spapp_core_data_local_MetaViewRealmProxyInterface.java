/*
 * Declares accessor pairs for metadata that assets, elements, themes and submit actions each
 * reference. It holds an item type, created and updated Dates, a nullable Long parent and a space
 * key.
 */
package io.realm;

import java.util.Date;

public interface one_space_spapp_core_data_local_MetaViewRealmProxyInterface {
    String realmGet$itemType();
    void realmSet$itemType(String itemType);
    Date realmGet$created();
    void realmSet$created(Date created);
    Date realmGet$updated();
    void realmSet$updated(Date updated);
    Long realmGet$parent();
    void realmSet$parent(Long aParent);
    String realmGet$spaceKey();
    void realmSet$spaceKey(String spaceKey);
}
