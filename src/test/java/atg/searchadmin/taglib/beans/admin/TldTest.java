/*
 * Parses the searchadmin-admin TLD from the classpath with DOM. For each tag element it checks
 * that the tag-class loads and is a JSP Tag, that any tei-class is a TagExtraInfo, and that each
 * attribute has a writable bean property on the tag class.
 */
package atg.searchadmin.taglib.beans.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.StringReader;

/**
 * Every tag-class, tei-class and attribute setter that the TLD names exists.
 */
public class TldTest {

  @Test
  public void tldNamesExistingClassesAndSetters() throws Exception {
    DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
    // Resolves any external entity, such as a DTD reference, to empty text, so parsing reads no
    // outside file.
    builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
    Document tld;
    try (InputStream in = getClass().getResourceAsStream("/META-INF/searchadmin-admin.tld")) {
      tld = builder.parse(in);
    }
    NodeList tags = tld.getElementsByTagName("tag");
    // The tag count is fixed, so adding or removing a TLD tag means changing 109.
    assertEquals(109, tags.getLength());
    for (int i = 0; i < tags.getLength(); i++) {
      Element tag = (Element) tags.item(i);
      Class tagClass = Class.forName(text(tag, "tag-class"));
      assertTrue(tagClass.getName(), Tag.class.isAssignableFrom(tagClass));
      if (tag.getElementsByTagName("tei-class").getLength() > 0)
        assertTrue(TagExtraInfo.class.isAssignableFrom(Class.forName(text(tag, "tei-class"))));
      Set setters = new HashSet();
      // Introspection derives property names from setters, so setSyncTaskId yields syncTaskId;
      // inherited setters such as setVar and setId also count.
      for (PropertyDescriptor property : Introspector.getBeanInfo(tagClass).getPropertyDescriptors())
        if (property.getWriteMethod() != null)
          setters.add(property.getName());
      NodeList attributes = tag.getElementsByTagName("attribute");
      for (int j = 0; j < attributes.getLength(); j++) {
        String name = text((Element) attributes.item(j), "name");
        assertTrue(tagClass.getName() + " has no setter for " + name, setters.contains(name));
      }
    }
  }

  private static String text(Element pElement, String pChild) {
    // Takes the first descendant with that name; if there is none, item(0) is null and the call
    // throws.
    String text = pElement.getElementsByTagName(pChild).item(0).getTextContent();
    assertNotNull(text);
    return text.trim();
  }
}
