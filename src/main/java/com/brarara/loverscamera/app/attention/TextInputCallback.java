/*
 * Callback with a single method that receives the text entered in an input dialog.
 */
package com.brarara.loverscamera.app.attention;

interface TextInputCallback {

    void accept(String text);
    
}
