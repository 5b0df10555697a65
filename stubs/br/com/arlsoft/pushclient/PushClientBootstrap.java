/*
 * Stand-in for the push client module's bootstrap, a framework module that is not in this
 * repository. The runtime is handed the class; there is nothing to load.
 */
package br.com.arlsoft.pushclient;

public final class PushClientBootstrap {
}
