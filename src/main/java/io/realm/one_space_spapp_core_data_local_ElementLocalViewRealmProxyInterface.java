/*
 * Declares accessor pairs for an element that forms a tree. Each element has a long id, several
 * String and nullable numeric fields, a MetaView, and a RealmList of child elements of the same
 * type.
 */
package io.realm;

import one.space.spapp.core.data.local.ElementLocalView;
import one.space.spapp.core.data.local.MetaView;

public interface one_space_spapp_core_data_local_ElementLocalViewRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long idValue);
    String realmGet$popTag();
    void realmSet$popTag(String aPopTag);
    /**
     * templateId and sortKey are boxed Long and Float, so either may be null, unlike the primitive
     * id.
     */
    Long realmGet$templateId();
    void realmSet$templateId(Long aTemplateId);
    String realmGet$_raw();
    void realmSet$_raw(String aRaw);
    String realmGet$spoQL();
    void realmSet$spoQL(String aSpoQL);
    Float realmGet$sortKey();
    void realmSet$sortKey(Float aSortKey);
    MetaView realmGet$meta();
    void realmSet$meta(MetaView meta);
    RealmList<ElementLocalView> realmGet$children();
    void realmSet$children(RealmList<ElementLocalView> aChildren);
}
