/*
 * Stands between the JSP container and a SyncStepTypeFindAllTag so that the tag's var attribute
 * can take an EL expression. Every lifecycle method is forwarded to the inner tag kept in
 * mWrapped. setVar only remembers the raw string. doStartTag evaluates it with the saved page
 * context, hands the String result to the inner tag, and then starts that tag. release resets the
 * wrapper's own fields before releasing the inner tag.
 */
package atg.searchadmin.taglib.beans.admin.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.admin.SyncStepTypeFindAllTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class SyncStepTypeFindAllTagWrapper
  implements IterationTag, Serializable
{
  protected SyncStepTypeFindAllTag mWrapped;
  transient PageContext mPageContext_;
  /**
   * Only id 1 (var) is used. The map is null until setVar runs and again after release.
   */
  HashMap mIdToValue;
  private static final long serialVersionUID = 1L;
  
  protected SyncStepTypeFindAllTag _createWrapped()
  {
    return new SyncStepTypeFindAllTag();
  }
  
  public int doAfterBody() throws JspException
  {
    return this.mWrapped.doAfterBody();
  }
  
  public int doEndTag() throws JspException
  {
    return this.mWrapped.doEndTag();
  }
  
  public int doStartTag() throws JspException
  {
    // The inner tag is started only after it has received the evaluated var.
    evaluateExpressions();
    return this.mWrapped.doStartTag();
  }
  
  public Tag getParent()
  {
    return this.mWrapped.getParent();
  }
  
  public void release()
  {
    // Resetting these fields keeps a reused wrapper from carrying an old expression or page
    // context into its next use.
    initWrapper();
    this.mWrapped.release();
  }
  
  public void setPageContext(PageContext aPageContext)
  {
    this.mPageContext_ = aPageContext;
    this.mWrapped.setPageContext(aPageContext);
  }
  
  public void setParent(Tag aParent)
  {
    this.mWrapped.setParent(aParent);
  }
  
  public void setId(String aId)
  {
    this.mWrapped.setId(aId);
  }
  
  public void setVar(String pValue)
  {
    if (this.mIdToValue == null) {
      this.mIdToValue = new HashMap();
    }
    // Calling setVar again overwrites the single id-1 entry.
    this.mIdToValue.put(NumberTable.getInteger(1), pValue);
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
    if (this.mIdToValue == null) {
      return;
    }
    Iterator iter = this.mIdToValue.entrySet().iterator();
    while (iter.hasNext())
    {
      Map.Entry entry = (Map.Entry)iter.next();
      switch (((Integer)entry.getKey()).intValue())
      {
      case 1: 
        this.mWrapped.setVar((String)ExpressionEvaluatorManager.evaluate("var", (String)entry.getValue(), String.class, this, pageContext));
      }
    }
  }
  
  public SyncStepTypeFindAllTagWrapper()
  {
    // The inner tag is created once here, through the protected _createWrapped factory.
    this.mWrapped = _createWrapped();
  }
}
