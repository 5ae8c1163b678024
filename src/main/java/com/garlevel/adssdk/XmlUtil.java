/*
 * Parses XML bytes into a DOM document and looks nodes up by slash-separated paths of child node
 * names. selectNodes does the walking, and every other lookup goes through it, either directly or
 * through selectSingleNode, which keeps only the first match. Names are compared
 * case-insensitively against getNodeName, so prefixed names such as "soap:Body" must be written
 * with their prefix.
 */
package com.garlevel.adssdk;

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

	public static final String TEXT_NODE_NAME = "#text";

	/**
	 * Node.getAttributes returns null for non-element nodes, so passing such a node, or giving the
	 * overload below a path with no match, throws NullPointerException.
	 */
	public static ArrayList<Attribute> getAttributes(Node node) {
		ArrayList<Attribute> result = new ArrayList<Attribute>();
		Node attributeNode;
		NamedNodeMap attributes = node.getAttributes();
		int length = attributes.getLength();
		for (int i = 0; i < length; i++) {
			attributeNode = attributes.item(i);
			result.add(new Attribute(attributeNode.getNodeName(), attributeNode
					.getNodeValue()));
		}
		return result;
	}

	public static ArrayList<Attribute> getAttributes(Node baseNode,
			String nodePath) {
		return getAttributes(selectSingleNode(baseNode, nodePath));
	}

	/**
	 * Joins only the direct children named "#text"; text inside child elements and CDATA sections
	 * is skipped, so <a>x<b>y</b>z</a> yields "xz".
	 */
	public static String getNodeText(Node node) {
		Node childNode;
		NodeList childNodes = node.getChildNodes();
		int length = childNodes.getLength();
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < length; i++) {
			childNode = childNodes.item(i);
			if (childNode.getNodeName().equals(TEXT_NODE_NAME)) {
				result.append(childNode.getNodeValue());
			}
		}
		return result.toString();
	}

	public static String getNodeText(Node baseNode, String nodePath)
			throws Exception {

		// Any failure, including the NullPointerException from a path with no match, is reported
		// as the node not being found.
		try {
			return getNodeText(selectSingleNode(baseNode, nodePath));
		} catch (Exception ex) {
			throw new Exception("Error while parsing server responce. Node \""
					+ nodePath + "\" not found");
		}
	}

	public static Node getSoapBodyNode(byte[] soap) throws Exception {
		try {
			Document xmlDoc = getXmlDocument(soap);
			// A missing envelope or body returns null rather than throwing; only failures while
			// building or parsing the document turn into the generic error.
			return selectSingleNode(xmlDoc, "soap:Envelope/soap:Body");
		} catch (Exception ex) {
			throw new Exception("Invalid responce from server.");
		}
	}

	public static Document getXmlDocument(byte[] xml) throws Exception {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// Turning off external entities stops the parser from pulling in external content; a
		// parser that rejects these features falls through and parses with its defaults.
		try {
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException ex) {
			// parser does not support these features
		}
		DocumentBuilder db = dbf.newDocumentBuilder();
		return db.parse(new ByteArrayInputStream(xml));
	}

	public static boolean isExist(Node baseNode, String nodePath) {
		try {
			return null != selectSingleNode(baseNode, nodePath);
		} catch (Exception ex) {
			return false;
		}
	}

	public static Node[] selectNodes(Node baseNode, String nodePath) {
		// Parse Node Path Info
		if (nodePath.startsWith("/")) {
			nodePath = nodePath.substring(1);
		}
		if (nodePath.endsWith("/")) {
			nodePath = nodePath.substring(0, nodePath.length() - 1);
		}
		// One leading and one trailing slash are removed before the split; an empty path splits to
		// a single empty name, which matches no child, so the result is empty.
		String selectionData[] = nodePath.split("/");

		ArrayList selectedNodes = new ArrayList();
		ArrayList activeNodes = new ArrayList();
		activeNodes.add(baseNode);

		// Each step replaces the active set with all matching children of every active node, so
		// "a/b" from the document returns every b under every matching a, in document order per
		// parent.
		for (int i = 0; i < selectionData.length; i++) {
			for (Object object : activeNodes) {
				Node activeNode = (Node) object;
				NodeList childNodes = activeNode.getChildNodes();
				Node childNode;
				int length = childNodes.getLength();
				for (int j = 0; j < length; j++) {
					childNode = childNodes.item(j);
					childNode.getNodeName();
					if (childNode.getNodeName().equalsIgnoreCase(selectionData[i]))
					{
						selectedNodes.add(childNode);
					}
				}

			}
			activeNodes.removeAll(activeNodes);
			activeNodes.addAll(selectedNodes);
			selectedNodes.removeAll(selectedNodes);
		}
		Node[] result = new Node[activeNodes.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = (Node) activeNodes.get(i);
		}
		return result;
	}

	public static Node selectSingleNode(Node baseNode, String nodePath) {
		Node[] nodes = selectNodes(baseNode, nodePath);
		if (nodes == null || nodes.length <= 0) {
			return null;
		} else {
			return nodes[0];
		}
	}

}
