/*
 * Declares accessor pairs for one format of an asset. It holds the size as a primitive long, the
 * filename, status, MIME type and name as Strings, and the creation time as a java.util.Date.
 */
package io.realm;

import java.util.Date;

public interface one_space_spapp_core_data_local_AssetFormatLocalViewRealmProxyInterface {
    long realmGet$size();
    void realmSet$size(long size);
    String realmGet$filename();
    void realmSet$filename(String filename);
    String realmGet$status();
    void realmSet$status(String status);
    String realmGet$mimeType();
    void realmSet$mimeType(String mimeType);
    Date realmGet$created();
    void realmSet$created(Date created);
    String realmGet$name();
    void realmSet$name(String name);
}
