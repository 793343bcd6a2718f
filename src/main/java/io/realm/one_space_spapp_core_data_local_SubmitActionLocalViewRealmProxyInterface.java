/*
 * Declares accessor pairs for a submit action: a long id, a MetaView, and six String fields for
 * the item type key, submit type, workflow name, method, pop tag and pop flag.
 */
package io.realm;

import one.space.spapp.core.data.local.MetaView;

public interface one_space_spapp_core_data_local_SubmitActionLocalViewRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long id);
    String realmGet$itemTypeKey();
    void realmSet$itemTypeKey(String itemTypeKey);
    String realmGet$submitType();
    void realmSet$submitType(String submitType);
    String realmGet$workflowName();
    void realmSet$workflowName(String workflowName);
    String realmGet$method();
    void realmSet$method(String method);
    MetaView realmGet$meta();
    void realmSet$meta(MetaView meta);
    /**
     * popTag uses the same accessor name and String type as the one on the element interface
     * declared alongside.
     */
    String realmGet$popTag();
    void realmSet$popTag(String popTag);
    String realmGet$popFlag();
    void realmSet$popFlag(String popFlag);
}
