/*
 * Base for stored entities, giving each an id mapped to the _id column, plus shared order keywords
 * and a projection of that column.
 */
package com.brarara.loverscamera.orm;

public abstract class BaseEntity implements Cloneable {
	public static final String[] ID_PROJECTION = new String[] {"_id"};
    public static final String ORDERBY_ASC  = "ASC";
    public static final String ORDERBY_DESC = "DESC";

	@Column(name = "_id")
	public long id = 0;
	
	public void clear() {
		id = 0;
	}
	/**
	 * Object.clone makes a shallow copy; the catch cannot run because this class implements
	 * Cloneable.
	 */
	public BaseEntity clone(){
		BaseEntity obj=null;
	    try {
	    	obj=(BaseEntity)super.clone();
	    } catch(CloneNotSupportedException e) {
	         e.printStackTrace();
	    }
	    return obj;
	}
	
}
