/*
 * Pairs a CommonProblem under edition with the list of Problem entries for it, filled from the
 * JSON fields of the same names.
 */
package com.brarara.loverscamera.app.settings.ui;

import java.util.List;

public class CommonErrorsbean {
	/**
	 * 版本
	 */
	private CommonProblem edition;
	/**
	 * 版本对应的问题集合
	 */
	private List<Problem> data;

	public List<Problem> getData() {
		return data;
	}

	public CommonProblem getEdition() {
		return edition;
	}

	public void setData(List<Problem> data) {
		this.data = data;
	}

	public void setEdition(CommonProblem edition) {
		this.edition = edition;
	}

}
