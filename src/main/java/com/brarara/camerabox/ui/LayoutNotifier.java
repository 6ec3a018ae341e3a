package com.brarara.camerabox.ui;

/**
 * A view whose layout passes go through a LayoutHelper.
 */
public interface LayoutNotifier {
}
