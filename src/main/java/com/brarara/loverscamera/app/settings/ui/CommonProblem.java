/*
 * Holds one edition string behind a getter; no code here assigns it.
 */
package com.brarara.loverscamera.app.settings.ui;

/**
 * The edition that a group of FAQ entries belongs to.
 */
public class CommonProblem {

	private String edition;

	public String getEdition() {
		return edition;
	}
}
