/*
 * Declares get and set accessors for the three Note fields; the proxy implements it.
 */
package io.realm;

public interface one_space_networking_ui_asset_p2f_persistance_NoteRealmProxyInterface
{
  String realmGet$documentId();

  void realmSet$documentId(String value);

  int realmGet$page();

  void realmSet$page(int value);

  String realmGet$note();

  void realmSet$note(String value);
}
