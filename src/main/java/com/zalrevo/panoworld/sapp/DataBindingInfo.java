/*
 * Empty class with no fields or methods, so it holds no state.
 */
package com.zalrevo.panoworld.sapp;

public class DataBindingInfo {
}
