/*
 * Declares accessor pairs for a favourite document, keyed by a primitive long assetId. It holds a
 * space key, a title, a creation Date, and a file size that may be null because it is a boxed
 * Long.
 */
package io.realm;

import java.util.Date;

public interface one_space_spapp_core_data_local_FavoriteDocumentLocalViewRealmProxyInterface {
    long realmGet$assetId();
    void realmSet$assetId(long idValue);
    String realmGet$spaceKey();
    void realmSet$spaceKey(String aSpaceScope);
    String realmGet$title();
    void realmSet$title(String title);
    Date realmGet$createdDate();
    void realmSet$createdDate(Date aCreatedDate);
    Long realmGet$fileSize();
    void realmSet$fileSize(Long aFileSize);
}
