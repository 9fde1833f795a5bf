/*
 * Lets the var and contentSourceAdapter attributes of
 * BaseCustomizationDataSelectionFindByContentSourceAdapterTag be written as EL expressions.
 * Setters only record each raw expression under a numeric key. doStartTag evaluates them with the
 * page context saved by setPageContext, copies the results onto the inner tag, then delegates to
 * its doStartTag. The other lifecycle calls forward directly, and release drops the wrapper's
 * expressions and context before releasing the inner tag.
 */
package atg.searchadmin.taglib.beans.admin.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.admin.BaseCustomizationDataSelectionFindByContentSourceAdapterTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * EL-evaluating wrapper around
 * atg.searchadmin.taglib.beans.admin.BaseCustomizationDataSelectionFindByContentSourceAdapterTag
 */
public class BaseCustomizationDataSelectionFindByContentSourceAdapterTagWrapper implements IterationTag, Serializable
{
  protected BaseCustomizationDataSelectionFindByContentSourceAdapterTag mWrapped = _createWrapped();

  protected BaseCustomizationDataSelectionFindByContentSourceAdapterTag _createWrapped()
  {
    return new BaseCustomizationDataSelectionFindByContentSourceAdapterTag();
  }

  public BaseCustomizationDataSelectionFindByContentSourceAdapterTagWrapper()
  {
  }

  public int doAfterBody() throws JspException
  {    
    return mWrapped.doAfterBody();
  }

  public int doEndTag() throws JspException
  {    
    return mWrapped.doEndTag();
  }
  public int doStartTag() throws JspException
  {
    evaluateExpressions();
    return mWrapped.doStartTag();
  }
  public Tag getParent()
  {
    return mWrapped.getParent();
  }
  public void release()
  {
    initWrapper();
    mWrapped.release();
  }
  public void setPageContext(PageContext pContext)
  {
    mPageContext_ = pContext;
    // The context is kept because evaluation happens later in doStartTag, so setPageContext must
    // be called first.
    mWrapped.setPageContext(pContext);
  }
  public void setParent(Tag p)
  {
    mWrapped.setParent(p);
  }
  public void setId(String pId)
  {
    // The id is forwarded as given, without EL evaluation.
    mWrapped.setId(pId);
  }
  transient PageContext mPageContext_;
  // attribute expressions keyed by attribute number, evaluated in doStartTag
  HashMap mIdToValue;
  public void setVar(String pVar)
  {
    if (mIdToValue == null)
      mIdToValue = new HashMap();
    mIdToValue.put(NumberTable.getInteger(1),pVar);
  }
  private void initWrapper() {
    mPageContext_ = null;
    mIdToValue = null;
  }

  public void setContentSourceAdapter(String pContentSourceAdapter)
  {
    if (mIdToValue == null)
      mIdToValue = new HashMap();
    // Key 2 stands for contentSourceAdapter and matches case 2 in evaluateExpressions, so adding
    // an attribute needs a new key here and a matching case there.
    mIdToValue.put(NumberTable.getInteger(2),pContentSourceAdapter);
  }
  private void evaluateExpressions() throws JspException {
    PageContext ctx = mPageContext_;
    if (mIdToValue == null)
      return;
    // HashMap order is unspecified, so the inner setters may run in either order. For example, the
    // expression ${adapter} with a page attribute adapter equal to fs passes fs to
    // setContentSourceAdapter.
    for (Iterator it = mIdToValue.entrySet().iterator(); it.hasNext() ; ) {
      Map.Entry entry = (Map.Entry) it.next();
      switch (((Integer) entry.getKey()).intValue())
      {
        case 1:
          mWrapped.setVar((java.lang.String) ExpressionEvaluatorManager.evaluate("var", (String) entry.getValue(), java.lang.String.class, this, ctx));
          break;
        case 2:
          mWrapped.setContentSourceAdapter((java.lang.String) ExpressionEvaluatorManager.evaluate("contentSourceAdapter", (String) entry.getValue(), java.lang.String.class, this, ctx));
          break;
      }
    }
  }


  private static final long serialVersionUID = 1L;
}
