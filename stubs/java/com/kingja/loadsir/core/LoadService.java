// Stand-in for LoadSir (not served): the load state (success, empty, error …) of a registered view.
package com.kingja.loadsir.core;

public class LoadService<T> {
}
