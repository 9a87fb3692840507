/*
 * Declares an empty final class with no fields or methods.
 */
package com.syterel.com.android.migym.features.barcode.sync;

public final class SyncMarkerThree {

}
