/*
 * Holds one question with its answer and add time, as an element of CommonErrorsbean.data.
 */
package com.brarara.loverscamera.app.settings.ui;

public class Problem {
	/**
	 * 问题
	 */
	private String problem;
	/**
	 * 回答
	 */
	private String answer;
	/**
	 * 添加时间
	 */
	private String addTime;
	/**
	 * Starts at -1 and stays there unless set. Gson keeps these initial values for fields missing
	 * from the JSON because the class has a no-argument constructor.
	 */
	private int index = -1;
	/**
	 * 操作状态
	 */
	private int opernateStatus = 0;

	public String getAddTime() {
		return addTime;
	}

	public String getAnswer() {
		return answer;
	}

	public int getIndex() {
		return index;
	}

	public int getOpernateStatus() {
		return opernateStatus;
	}

	public String getProblem() {
		return problem;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setOpernateStatus(int opernateStatus) {
		this.opernateStatus = opernateStatus;
	}

	public void setProblem(String problem) {
		this.problem = problem;
	}

}
