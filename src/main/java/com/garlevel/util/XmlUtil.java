/*
 * DOM helpers for reading SOAP-style XML replies: getXmlDocument parses raw bytes, and selectNodes
 * walks a slash-separated path of child names. The attribute, text, existence and SOAP-body
 * readers all find their node through selectSingleNode. The walker is not XPath: at each level it
 * matches only direct children by name, ignoring case.
 */
package com.garlevel.util;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlUtil {
	
	private static final String TEXT_NODE_NAME = "#text";
	
	/**
	 * The DOM gives attributes only for element nodes; for any other node getAttributes returns
	 * null and getLength then throws.
	 */
	public static ArrayList<Attribute> getAttributes(Node node) {
		ArrayList<Attribute> attributes = new ArrayList<Attribute>();
		NamedNodeMap attrs = node.getAttributes();
		int l = attrs.getLength();
		for (int i = 0; i < l; i++) {
			Node attr = attrs.item(i);
			Attribute attribute = new Attribute(attr.getNodeName(), attr.getNodeValue());
			attributes.add(attribute);
		}
		
		return attributes;
	}
	
	
	/**
	 * A path with no match passes null to getAttributes(Node), which throws NullPointerException.
	 */
	public static ArrayList<Attribute> getAttributes(Node node, String xPath) {
		Node trgNode = selectSingleNode(node, xPath);
		return getAttributes(trgNode);
	}
	
	
	/**
	 * Joins only the direct children named "#text", so text in nested elements or CDATA sections
	 * is left out, and a node with no such children gives an empty string.
	 */
	public static String getNodeText(Node node) {
		
		NodeList childNodes = node.getChildNodes();
		int l = childNodes.getLength();
		StringBuffer nodeText = new StringBuffer();
		for (int i = 0; i < l; i++) {
			Node child = childNodes.item(i);
			if (child.getNodeName().equals(XmlUtil.TEXT_NODE_NAME)) {
				nodeText.append(child.getNodeValue());
			}
		}
		
		return nodeText.toString();
	}
	
	
	/**
	 * Any failure, including a missing node, is rethrown as an Exception naming the path, and the
	 * cause is dropped.
	 */
	public static String getNodeText(Node node, String xPath) throws Exception {
		try {
			Node trgNode = selectSingleNode(node, xPath);
			return getNodeText(trgNode);
		} catch(Exception e) {
			throw new Exception("Error while parsing server responce. Node \"" + xPath + "\" not found");
		}
	}
	
	
	/**
	 * Parse errors become a generic Exception, but a well-formed reply without Envelope/Body
	 * returns null. Names are compared with their prefix, so the reply must use the soap prefix.
	 */
	public static Node getSoapBodyNode(byte[] responce) throws Exception {
		Node bodyNode = null;
		try {
			Document responceDoc = getXmlDocument(responce);
			bodyNode = selectSingleNode(responceDoc, "soap:Envelope/soap:Body");
		} catch(Exception e) {
			throw new Exception("Invalid responce from server.");
		}
		
		return bodyNode;
	}
	
	
	/**
	 * Doctype declarations are refused where the parser supports that feature, and entity
	 * references are not expanded. The factory stays not namespace-aware, so node names keep their
	 * prefixes as written.
	 */
	public static Document getXmlDocument(byte[] xml) throws Exception {
		DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
		try {
			documentBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		} catch (ParserConfigurationException e) {
			// parser does not support this feature
		}
		documentBuilderFactory.setExpandEntityReferences(false);
		DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
		
		Document document = documentBuilder.parse(new ByteArrayInputStream(xml));
		
		return document;
	}
	
	
	/**
	 * Returns false both when nothing matches and when the lookup throws.
	 */
	public static boolean isExist(Node rootNode, String xPath) {
		boolean res = false;
		try {
			Node trgNode = selectSingleNode(rootNode, xPath);
			if (trgNode != null) {
				res = true;
			}
		} catch (Exception e) {}
		
		return res;
	}
	
	
	public static Node[] selectNodes(Node rootNode, String xPath) {
		
		// Leading and trailing slashes are trimmed, so "/a/b/" and "a/b" select the same nodes.
		if (xPath.startsWith("/")) {
			xPath = xPath.substring(1);
		}
		
		if (xPath.endsWith("/")) {
			xPath = xPath.substring(0, xPath.length() - 1);
		}
		
		String[] nodePath = xPath.split("/");
		
		ArrayList<Node> initial = new ArrayList<Node>();
		initial.add(rootNode);
		ArrayList<Node> result = new ArrayList<Node>();
		
		// Each step replaces the current set with all children of those nodes whose name matches
		// the step. The lists are cleared and reused, so after the last step initial holds the
		// answer, which is an empty array if any step found nothing.
		for (int i = 0; i < nodePath.length; i++) {
			String nodeName = nodePath[i];
			for (Node nodeToProcess: initial) {
				
				NodeList childNodes = nodeToProcess.getChildNodes();
				int l = childNodes.getLength();
				for (int j = 0; j < l; j++) {
					Node childNode = childNodes.item(j);
					childNode.getNodeName();
					if (childNode.getNodeName().equalsIgnoreCase(nodeName)) {
						result.add(childNode);
					}
				}
			}
			
			initial.removeAll(initial);
			initial.addAll(result);
			result.removeAll(result);
		}
		
		Node[] resArray = new Node[initial.size()];
		for (int i = 0; i < resArray.length; i++) {
			resArray[i] = initial.get(i);
		}
		
		return resArray;		
	}
	
	
	public static Node selectSingleNode(Node rootNode, String xPath) {
		Node[] founded = selectNodes(rootNode, xPath);
		
		// Returns the first match in document order, or null when there is none.
		return (founded == null || founded.length <= 0) ? null : founded[0];
	}

}
