/*
 * Wraps a ContentSourceAdapterFindByPrimaryKeyTag so its var and contentSourceAdapterId attributes
 * can be written as expressions. The setters keep the raw strings in mIdToValue under indexes 1
 * and 2. doStartTag resolves them against the saved page context and passes the results to the
 * wrapped tag's setters. setId goes through unchanged, and the other tag lifecycle calls are
 * forwarded to the single wrapped tag.
 */
package atg.searchadmin.taglib.beans.admin.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.admin.ContentSourceAdapterFindByPrimaryKeyTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Wrapper class for the ContentSourceAdapterFindByPrimaryKeyTag tag
 * @beaninfo
 *    bean: atg.searchadmin.taglib.beans.admin.ContentSourceAdapterFindByPrimaryKeyTag
 */
public class ContentSourceAdapterFindByPrimaryKeyTagWrapper
  implements IterationTag, Serializable
{
  /**
   * Supplied by _createWrapped while the field initializes, so a subclass override decides the
   * instance.
   */
  protected ContentSourceAdapterFindByPrimaryKeyTag mWrapped = _createWrapped();

  /**
   * Saved so evaluateExpressions has a context to evaluate in. It is transient and stays null
   * after deserialization until setPageContext runs.
   */
  transient PageContext mPageContext_;
  // attribute index -> unevaluated expression, evaluated in doStartTag
  HashMap mIdToValue;

  //-------------------------------------
  // Constants (public and private)
  //-------------------------------------
  private static final long serialVersionUID = 1L;

  // constructor
  //-------------------------------------
  public ContentSourceAdapterFindByPrimaryKeyTagWrapper () { }


  // wrapper methods
  //-------------------------------------

  // _createWrapped
  //-------------------------------------
  protected ContentSourceAdapterFindByPrimaryKeyTag _createWrapped()
  {
    return new ContentSourceAdapterFindByPrimaryKeyTag();
  }

  // doAfterBody
  //-------------------------------------
  public int doAfterBody() 
    throws JspException
  {
    return mWrapped.doAfterBody();
  }


  // doEndTag
  //-------------------------------------
  public int doEndTag() 
    throws JspException
  {
    return mWrapped.doEndTag();
  }


  // doStartTag
  //-------------------------------------
  public int doStartTag() 
    throws JspException
  {
    // Evaluation must run before delegation, or the wrapped tag would start with the key and var
    // unset.
    evaluateExpressions();
    return mWrapped.doStartTag();
  }


  // getParent
  //-------------------------------------
  public Tag getParent() 
  {
    return mWrapped.getParent();
  }


  // release
  //-------------------------------------
  public void release() 
  {
    // The deferred map and context are cleared before the wrapped release, so a reused handler
    // holds no previous expressions.
    initWrapper();
    mWrapped.release();
  }


  // setPageContext
  //-------------------------------------
  public void setPageContext(PageContext pPageContext) 
  {
    mPageContext_ = pPageContext;
    mWrapped.setPageContext(pPageContext);
  }


  // setParent
  //-------------------------------------
  public void setParent(Tag pParent) 
  {
    mWrapped.setParent(pParent);
  }


  // bean property setter methods
  //-------------------------------------

  // setId
  //-------------------------------------
  public void setId(java.lang.String pId) 
  {
    // The id value is not treated as an expression; it reaches the wrapped tag as given.
    mWrapped.setId(pId);
  }


  // expression setter methods
  //-------------------------------------

  // setVar
  //-------------------------------------
  public void setVar(java.lang.String pVar)
  {
    if (mIdToValue == null){
      mIdToValue = new HashMap();
    }
    // Index 1 identifies var in evaluateExpressions; setting it again replaces the stored
    // expression.
    mIdToValue.put(NumberTable.getInteger(1), pVar);
  }


  // setContentSourceAdapterId
  //-------------------------------------
  public void setContentSourceAdapterId(java.lang.String pContentSourceAdapterId)
  {
    if (mIdToValue == null){
      mIdToValue = new HashMap();
    }
    // Index 2 identifies contentSourceAdapterId; only the most recent expression is kept.
    mIdToValue.put(NumberTable.getInteger(2), pContentSourceAdapterId);
  }


  // utility methods
  //-------------------------------------

  // initWrapper
  //-------------------------------------
  private void initWrapper() 
  {
    mPageContext_ = null;
    mIdToValue = null;
  }

  // evaluateExpressions
  //-------------------------------------
  private void evaluateExpressions() 
    throws JspException
  {
    PageContext pageContext = mPageContext_;

    // With no deferred attribute there is nothing to evaluate.
    if (mIdToValue == null) {
      return;
    }

    // Entries remain after evaluation and are evaluated again on any later doStartTag before
    // release; their order follows the HashMap and is not defined.
    Iterator i = mIdToValue.entrySet().iterator();
    while (i.hasNext()){
      Map.Entry entry = (Map.Entry)i.next();

      switch (((Integer)entry.getKey()).intValue()){
      case 1:
        mWrapped.setVar((java.lang.String)ExpressionEvaluatorManager.evaluate
          ("var",
           (java.lang.String)entry.getValue(),
           java.lang.String.class,
           this, pageContext));
        break;
      case 2:
        // An entry under index 2 is evaluated as a String named contentSourceAdapterId, and the
        // result becomes the wrapped tag's key value.
        mWrapped.setContentSourceAdapterId((java.lang.String)ExpressionEvaluatorManager.evaluate
          ("contentSourceAdapterId",
           (java.lang.String)entry.getValue(),
           java.lang.String.class,
           this, pageContext));
        break;
      }
    }
  }
}
