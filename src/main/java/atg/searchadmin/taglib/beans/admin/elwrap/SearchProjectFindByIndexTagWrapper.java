/*
 * Records the var and index attributes of a JSP tag as raw strings and evaluates them as
 * expressions at tag start, setting the String results on a SearchProjectFindByIndexTag that the
 * wrapper creates and delegates all other lifecycle calls to. The saved page context and the
 * stored strings meet in evaluateExpressions, which doStartTag runs before starting the wrapped
 * tag. release resets the wrapper's state and then releases the wrapped tag.
 */
package atg.searchadmin.taglib.beans.admin.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.admin.SearchProjectFindByIndexTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class SearchProjectFindByIndexTagWrapper
  implements IterationTag, Serializable
{
  protected SearchProjectFindByIndexTag mWrapped = _createWrapped();
  /**
   * Transient evaluation context; it is null after deserialization until setPageContext runs.
   */
  transient PageContext mPageContext_;
  /**
   * Maps key 1 to var and key 2 to index; repeating a setter call replaces the earlier string.
   */
  HashMap mIdToValue;
  private static final long serialVersionUID = 1L;

  protected SearchProjectFindByIndexTag _createWrapped()
  {
    return new SearchProjectFindByIndexTag();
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
    // Evaluation comes first so the wrapped tag starts with evaluated values.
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
    // Clearing the wrapper state before release means a pooled instance carries no old
    // expressions.
    this.mWrapped.release();
  }

  public void setPageContext(PageContext pPageContext)
  {
    this.mPageContext_ = pPageContext;
    this.mWrapped.setPageContext(pPageContext);
  }

  public void setParent(Tag pParent)
  {
    this.mWrapped.setParent(pParent);
  }

  public void setId(String pId)
  {
    // id goes straight through, with no expression evaluation.
    this.mWrapped.setId(pId);
  }

  public void setVar(String pVar)
  {
    if (this.mIdToValue == null)
      this.mIdToValue = new HashMap();
    this.mIdToValue.put(NumberTable.getInteger(1), pVar);
  }

  public void setIndex(String pIndex)
  {
    if (this.mIdToValue == null)
      this.mIdToValue = new HashMap();
    this.mIdToValue.put(NumberTable.getInteger(2), pIndex);
  }

  private void initWrapper()
  {
    this.mPageContext_ = null;
    this.mIdToValue = null;
  }

  private void evaluateExpressions()
    throws JspException
  {
    PageContext pageContext = this.mPageContext_;
    // Null means neither attribute was set, so no wrapped setter is called.
    if (this.mIdToValue == null)
      return;
    Iterator iterator = this.mIdToValue.entrySet().iterator();

    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry)iterator.next();
      // HashMap iteration order decides whether setVar or setIndex runs first.
      switch (((Integer)entry.getKey()).intValue()) {
      case 1:
        this.mWrapped.setVar(
          (String)ExpressionEvaluatorManager.evaluate("var", 
          (String)entry.getValue(), String.class, this, pageContext));
        break;
      case 2:
        this.mWrapped.setIndex(
          (String)ExpressionEvaluatorManager.evaluate("index", 
          (String)entry.getValue(), String.class, this, pageContext));
      }
    }
  }
}
