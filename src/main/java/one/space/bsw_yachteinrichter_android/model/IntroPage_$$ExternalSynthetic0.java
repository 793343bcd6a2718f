/*
 * Empty public class with no members, fields or behaviour.
 */
package one.space.bsw_yachteinrichter_android.model;

public class IntroPage_$$ExternalSynthetic0 {

}
