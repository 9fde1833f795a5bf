/*
 * Forwards the JSP tag lifecycle to a SearchProjectFindByTargetTypeTag while letting its var and
 * targetType attributes be expressions. Setters save the raw text in mIdToValue (1 for var, 2 for
 * targetType) and return. doStartTag first evaluates the saved text to Strings with the stored
 * page context and sets the results on the wrapped tag, then returns the wrapped tag's doStartTag
 * result. release discards the saved text and context and then releases the wrapped tag.
 */
package atg.searchadmin.taglib.beans.admin.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.admin.SearchProjectFindByTargetTypeTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class SearchProjectFindByTargetTypeTagWrapper
  implements IterationTag, Serializable
{
  public SearchProjectFindByTargetTypeTagWrapper()
  {
    this.mWrapped = _createWrapped();
  }

  /**
   * Protected factory so a subclass can supply a different SearchProjectFindByTargetTypeTag
   * instance; the constructor calls it once.
   */
  protected SearchProjectFindByTargetTypeTag _createWrapped() {
    return new SearchProjectFindByTargetTypeTag();
  }

  public int doAfterBody()
    throws JspException
  {
    return this.mWrapped.doAfterBody();
  }

  public int doEndTag()
    throws JspException
  {
    return this.mWrapped.doEndTag();
  }

  public int doStartTag()
    throws JspException
  {
    evaluateExpressions();
    return this.mWrapped.doStartTag();
  }

  public Tag getParent()
  {
    return this.mWrapped.getParent();
  }

  public void release()
  {
    initWrapper();
    this.mWrapped.release();
  }

  public void setPageContext(PageContext pPageContext)
  {
    this.pageContext = pPageContext;
    this.mWrapped.setPageContext(pPageContext);
  }

  public void setParent(Tag pParent)
  {
    this.mWrapped.setParent(pParent);
  }

  public void setId(String pId)
  {
    this.mWrapped.setId(pId);
  }

  public void setVar(String pValue) {
    if (this.mIdToValue == null) {
      this.mIdToValue = new HashMap();
    }
    this.mIdToValue.put(NumberTable.getInteger(1), pValue);
  }

  public void setTargetType(String pValue)
  {
    // The map is created lazily by whichever setter runs first, so it stays null for a tag used
    // with no attributes.
    if (this.mIdToValue == null) {
      this.mIdToValue = new HashMap();
    }
    this.mIdToValue.put(NumberTable.getInteger(2), pValue);
  }

  private void initWrapper()
  {
    this.pageContext = null;
    this.mIdToValue = null;
  }

  // Evaluates the stored attribute expressions and passes the results to the wrapped tag
  private void evaluateExpressions()
    throws JspException
  {
    PageContext pageContext = this.pageContext;
    if (this.mIdToValue == null) {
      // The entries stay in the map after evaluation, so a second doStartTag without release
      // evaluates the same text again.
      return;
    }
    for (Map.Entry entry : (Set<Map.Entry>) this.mIdToValue.entrySet()) {
      switch (((Integer)entry.getKey()).intValue())
      {
      case 1:
      this.mWrapped.setVar((String)ExpressionEvaluatorManager.evaluate("var", (String)entry.getValue(), String.class, this, pageContext)); break;

      case 2:
      this.mWrapped.setTargetType((String)ExpressionEvaluatorManager.evaluate("targetType", (String)entry.getValue(), String.class, this, pageContext)); break;
      }
    }
  }

  transient PageContext pageContext;
  protected SearchProjectFindByTargetTypeTag mWrapped;
  HashMap mIdToValue;
  private static final long serialVersionUID = 1L;
}
