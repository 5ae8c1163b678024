/*
 * Parses byte arrays into DOM documents and reads them through a simple slash-path lookup.
 * selectNodes walks the path level by level and selectSingleNode takes its first hit. The text,
 * attribute, existence and SOAP-body helpers all build on that lookup, and turn failures into
 * short generic exceptions or, in isExist, into false.
 */
package com.garlevel.gtantra.leaderBoard;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlUtil {

	private static final String TEXT_NODE_NAME = "#text";

	public static ArrayList<Attribute> getAttributes(Node node) {
		ArrayList<Attribute> tmpList = new ArrayList<Attribute>();
		NamedNodeMap nodeMap = node.getAttributes();
		Node attribute;
		int attrCount = nodeMap.getLength();
			for (int i = 0; i < attrCount; i++) {
				attribute = nodeMap.item(i);
				tmpList.add(new Attribute(
						attribute.getNodeName(),
						attribute.getNodeValue()
						));
			}
		return tmpList;
	}
	
	public static ArrayList<Attribute> getAttributes(Node node , String nodeName) {
		
		return getAttributes(selectSingleNode(node, nodeName));
	}
	
	/**
	 * Joins only direct text children, so text in nested elements is left out; e.g.
	 * <a>x<b>y</b>z</a> gives "xz".
	 */
	public static String getNodeText(Node node){
		NodeList tmpNodeList = node.getChildNodes();
		int lenght = tmpNodeList.getLength();
		StringBuffer buffer = new StringBuffer();
		Node tmpNode;
		for (int i = 0; i < lenght; i++) {
			tmpNode = tmpNodeList.item(i);
			if(tmpNode.getNodeName().equals(TEXT_NODE_NAME)){
				buffer.append(tmpNode.getNodeValue());
			}
		}
		return buffer.toString();
	}
	
	/**
	 * A missing node makes selectSingleNode return null, which then fails in getNodeText and is
	 * reported here as "not found" with the path.
	 */
	public static String getNodeText(Node parentNode , String nodeName) throws Exception{
		try {
			return getNodeText(selectSingleNode(parentNode, nodeName));
		} catch (Exception e) {
			throw new Exception("Error while parsing server responce. Node \""+nodeName+"\" not found");
		}
	}
	
	
	public static Node getSoapBodyNode(byte[] soapResponce) throws Exception{
		try {
			// The factory is not namespace-aware, so node names keep the literal soap: prefix,
			// which the path matches case-insensitively.
			return selectSingleNode(getXmlDocument(soapResponce), "soap:Envelope/soap:Body");
		} catch (Exception e) {
			throw new Exception("Invalid responce from server.");
		}
	}
	
	public static Document getXmlDocument(byte[] data) throws Exception{
		 DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		 // Leaves entity references unexpanded and refuses DOCTYPE declarations where the parser
		 // supports that feature; otherwise parsing goes on without it.
		 factory.setExpandEntityReferences(false);
		 try {
			 factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		 } catch (ParserConfigurationException e) {
			 // feature not supported by this parser implementation
		 }
		 return factory.newDocumentBuilder().parse(new ByteArrayInputStream(data));
		
	}
	
	public static boolean isExist(Node parentNode , String quary){
		boolean result = false;
		try 
		{
			// Exceptions are swallowed, so any failed lookup also gives false.
			if(selectSingleNode(parentNode, quary) != null)
					 result = true;
		} catch (Exception e) {
			
		}
		return result;
	}
	
	/**
	 * Walks the slash-separated path from the given node, matching child node
	 * names case-insensitively at each level.
	 */
	public static Node[] selectNodes(Node parentNode, String quary){
		// Trims one leading and one trailing slash before splitting; e.g. "/a/b/" becomes ["a",
		// "b"].
		if(quary.startsWith("/"))
			quary = quary.substring(1);
		
		if(quary.endsWith("/"))
			quary = quary.substring(0, quary.length()-1);
		
		String nodeNames[] = quary.split("/");
		ArrayList<Node> tmpList = new ArrayList<Node>();
		ArrayList<Node> childNodes = new ArrayList<Node>();
		tmpList.add(parentNode);
		
		// Each pass replaces the current set with every matching child of every node in it, in
		// document order; a level with no match leaves the set empty and an empty array is
		// returned.
		for(int i=0; i<nodeNames.length;i++){
			for(Node node : tmpList){
				NodeList childNodeList = node.getChildNodes();
				int count = childNodeList.getLength();
				for(int j=0; j<count; j++){
					Node tmp = childNodeList.item(j);
					if(tmp.getNodeName().equalsIgnoreCase(nodeNames[i]))
						childNodes.add(tmp);
				}
			}
			tmpList.removeAll(tmpList);
			tmpList.addAll(childNodes);
			childNodes.removeAll(childNodes);
		}
		
		Node returnNodes[] = new Node[tmpList.size()];
		for(int i=0; i<returnNodes.length; i++)
			returnNodes[i] = tmpList.get(i);
		return returnNodes;
	}
	
	public static Node selectSingleNode(Node parentNode, String quary){
		Node node = null;
		Node[] nodes = selectNodes(parentNode, quary);
		// An empty result gives null rather than an exception.
		if(nodes == null || nodes.length <= 0)
			node = null;
		else
				node = nodes[0] ;
		
		return node;
	}
}
