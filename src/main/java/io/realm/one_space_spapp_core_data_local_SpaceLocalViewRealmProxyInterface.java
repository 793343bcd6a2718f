/*
 * Declares accessor pairs for a space: a scope key, a name, a description, and a RealmList of
 * String features, so one space holds any number of feature names.
 */
package io.realm;

public interface one_space_spapp_core_data_local_SpaceLocalViewRealmProxyInterface {
    String realmGet$scopeKey();
    void realmSet$scopeKey(String scopeKey);
    String realmGet$name();
    void realmSet$name(String aName);
    String realmGet$description();
    void realmSet$description(String aDescription);
    RealmList<String> realmGet$features();
    void realmSet$features(RealmList<String> features);
}
