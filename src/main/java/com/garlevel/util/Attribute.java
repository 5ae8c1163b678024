/*
 * Holds a name and a data string; the public constructor sets both, while the no-argument
 * constructor and protected setters let only subclasses or package code fill them later.
 */
package com.garlevel.util;

public class Attribute
{
	private String _SAttributeName;
	private String _SAttributeData;

	protected Attribute()
	{
	}

	public Attribute(
			String _attrName,
			String _attrData)
	{
		_SAttributeName = _attrName;
		_SAttributeData = _attrData;
	}

	public String get_AttributeData()
	{
		return _SAttributeData;
	}

	public String get_AttributeName()
	{
		return _SAttributeName;
	}

	protected void set_AttributeData(String _attrData)
	{
		_SAttributeData = _attrData;
	}

	protected void set_AttributeName(String _attrName)
	{
		_SAttributeName = _attrName;
	}
}
