/*
 * Declares accessor pairs for a colour held both as four float channels (red, green, blue, alpha)
 * and as an rgb String.
 */
package io.realm;

public interface one_space_spapp_core_data_local_ColorLocalViewRealmProxyInterface {
    float realmGet$red();
    void realmSet$red(float red);
    float realmGet$green();
    void realmSet$green(float green);
    float realmGet$blue();
    void realmSet$blue(float blue);
    float realmGet$alpha();
    void realmSet$alpha(float alpha);
    String realmGet$rgb();
    void realmSet$rgb(String rgb);
}
