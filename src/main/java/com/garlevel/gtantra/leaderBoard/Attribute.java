package com.garlevel.gtantra.leaderBoard;

public class Attribute {

	private String _SAttributeName;
	private String _SAttributeData;

	protected Attribute() {
	}

	public Attribute(String attributeName, String attributeData) {
		this._SAttributeName = attributeName;
		this._SAttributeData = attributeData;
	}

	/**
	 * Gets the value of the AttributeData
	 * 
	 * @return String
	 */
	public String get_AttributeData() {
		return _SAttributeData;
	}

	/**
	 * Gets the value of the AttributeName
	 * 
	 * @return String
	 */
	public String get_AttributeName() {
		return _SAttributeName;
	}

	/**
	 * Sets the value for the AttributeData
	 * 
	 * @return void
	 */
	protected void set_AttributeData(String attributeData) {
		this._SAttributeData = attributeData;
	}

	/**
	 * Sets the value for the AttributeName
	 * 
	 * @return void
	 */
	protected void set_AttributeName(String attributeName) {
		this._SAttributeName = attributeName;
	}

}
