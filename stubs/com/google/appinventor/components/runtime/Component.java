// Stand-in for App Inventor's runtime: the interface every component implements.
package com.google.appinventor.components.runtime;

public interface Component {
}
