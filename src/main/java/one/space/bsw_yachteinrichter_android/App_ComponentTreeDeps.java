/*
 * Empty package-private class that declares no members and holds no state.
 */
package one.space.bsw_yachteinrichter_android;

class App_ComponentTreeDeps {}
