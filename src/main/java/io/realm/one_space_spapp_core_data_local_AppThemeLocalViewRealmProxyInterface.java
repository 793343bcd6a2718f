/*
 * Declares accessor pairs for the root of an app theme, which links the other theme parts
 * together. It holds a long id, a MetaView, a name and a bottom-sheet corner radius. It also holds
 * one reference each to the content, settings, menu, header, documents and filter-search sections.
 * Reading a whole theme means following these references into the section types, such as the menu
 * and header ones declared alongside.
 */
package io.realm;

import one.space.spapp.core.data.local.AppThemeContentLocalView;
import one.space.spapp.core.data.local.AppThemeDocumentsLocalView;
import one.space.spapp.core.data.local.AppThemeFilterSearchLocalView;
import one.space.spapp.core.data.local.AppThemeHeaderLocalView;
import one.space.spapp.core.data.local.AppThemeMenuLocalView;
import one.space.spapp.core.data.local.AppThemeSettingsLocalView;
import one.space.spapp.core.data.local.MetaView;

public interface one_space_spapp_core_data_local_AppThemeLocalViewRealmProxyInterface {

    /**
     * id is a primitive long and can never come back as null. bottomSheetCornerRadius, by
     * contrast, is a boxed Integer and may.
     */
    long realmGet$id();
    void realmSet$id(long id);
    MetaView realmGet$meta();
    void realmSet$meta(MetaView metaView);
    String realmGet$name();
    void realmSet$name(String string);
    AppThemeContentLocalView realmGet$content();
    void realmSet$content(AppThemeContentLocalView appThemeContentLocalView);
    AppThemeSettingsLocalView realmGet$settings();
    void realmSet$settings(AppThemeSettingsLocalView appThemeSettingsLocalView);
    AppThemeMenuLocalView realmGet$menu();
    void realmSet$menu(AppThemeMenuLocalView appThemeMenuLocalView);
    AppThemeHeaderLocalView realmGet$header();
    void realmSet$header(AppThemeHeaderLocalView appThemeHeaderLocalView);
    Integer realmGet$bottomSheetCornerRadius();
    void realmSet$bottomSheetCornerRadius(Integer integer);
    AppThemeDocumentsLocalView realmGet$documents();
    void realmSet$documents(AppThemeDocumentsLocalView appThemeDocumentsLocalView);
    AppThemeFilterSearchLocalView realmGet$filterSearch();
    void realmSet$filterSearch(AppThemeFilterSearchLocalView appThemeFilterSearchLocalView);
}
