package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.RepositoryItem;
import atg.web.tagsupport.PageVariableTagSupport;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;

/**
 * Drives tags as a container does, on the test rows.
 */
abstract class TagTestSupport {

  /**
   * JUnit makes a new instance for each test method, so request parameters and page variables
   * never carry over between tests.
   */
  final MockHttpServletRequest mRequest = new MockHttpServletRequest();
  final MockPageContext mPageContext = new MockPageContext(new MockServletContext(), mRequest);

  /** Runs a tag to its start and returns its page variable "result". */
  Object run(PageVariableTagSupport pTag) throws JspException {
    // The var is always "result", because start reads that name. Wrappers passed straight to start
    // must call setVar("result") themselves.
    pTag.setVar("result");
    return start(pTag);
  }

  /** Runs a tag (or wrapper) to its start and returns the page variable "result". */
  Object start(Tag pTag) throws JspException {
    pTag.setPageContext(mPageContext);
    // The return value of doStartTag is ignored, and no body or end tag is run. Only what the
    // start stores is checked.
    pTag.doStartTag();
    return mPageContext.getAttribute("result");
  }

  /** The ids of the items of a finder's result. */
  static List ids(Object pItems) {
    List ids = new ArrayList();
    // The result must be a Collection of RepositoryItem. A null result throws
    // NullPointerException, and anything else throws ClassCastException.
    for (Object item : (Collection) pItems)
      ids.add(((RepositoryItem) item).getId());
    return ids;
  }

  static String id(Object pItem) {
    return ((RepositoryItem) pItem).getId();
  }
}
