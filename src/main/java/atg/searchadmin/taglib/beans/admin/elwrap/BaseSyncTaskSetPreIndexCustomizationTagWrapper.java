/*
 * Wraps a BaseSyncTaskSetPreIndexCustomizationTag so that its attributes can be expressions
 * resolved at tag start. Setters for baseSyncTaskId and a String pSyncStepOption store the raw
 * text in mIdToValue under indexes 0 and 1. In doStartTag, evaluateExpressions turns each stored
 * string into a typed value with the saved page context and sets it on the wrapped tag. All JSP
 * lifecycle calls pass through to that single wrapped tag, so the container's usual order of
 * setPageContext, setters, then doStartTag is what makes evaluation work.
 */
package atg.searchadmin.taglib.beans.admin.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.admin.BaseSyncTaskSetPreIndexCustomizationTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Wrapper class for the BaseSyncTaskSetPreIndexCustomizationTag tag
 * @beaninfo
 *    bean: atg.searchadmin.taglib.beans.admin.BaseSyncTaskSetPreIndexCustomizationTag
 */
public class BaseSyncTaskSetPreIndexCustomizationTagWrapper
  implements IterationTag, Serializable
{
  /**
   * Obtained from _createWrapped when the field initializes, so an override can return another
   * instance of this tag type.
   */
  protected BaseSyncTaskSetPreIndexCustomizationTag mWrapped = _createWrapped();

  /**
   * The evaluation in evaluateExpressions uses this copy. Being transient, it is lost on
   * serialization and must be set again before doStartTag.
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
  public BaseSyncTaskSetPreIndexCustomizationTagWrapper () { }


  // wrapper methods
  //-------------------------------------

  // _createWrapped
  //-------------------------------------
  protected BaseSyncTaskSetPreIndexCustomizationTag _createWrapped()
  {
    return new BaseSyncTaskSetPreIndexCustomizationTag();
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
    // Runs evaluation before delegating so the wrapped tag never starts with unresolved
    // attributes.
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
    // Resets this wrapper's page context and deferred expressions, then lets the wrapped tag reset
    // its own state.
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


  // expression setter methods
  //-------------------------------------

  // setBaseSyncTaskId
  //-------------------------------------
  public void setBaseSyncTaskId(java.lang.String pBaseSyncTaskId)
  {
    if (mIdToValue == null){
      mIdToValue = new HashMap();
    }
    // Index 0 ties this value to the setBaseSyncTaskId case in evaluateExpressions. A second call
    // replaces the first expression.
    mIdToValue.put(NumberTable.getInteger(0), pBaseSyncTaskId);
  }


  // setPSyncStepOption
  //-------------------------------------
  public void setPSyncStepOption(java.lang.Object pPSyncStepOption)
      throws javax.servlet.jsp.JspException
  {
    // Strings are deferred for evaluation, while any other value, null included, is converted with
    // coerce and set on the spot.
    if (!(pPSyncStepOption instanceof java.lang.String))
    {
      mWrapped.setPSyncStepOption((atg.searchadmin.repository.beans.SyncStepOptionOptionType)ExpressionEvaluatorManager.coerce(pPSyncStepOption,atg.searchadmin.repository.beans.SyncStepOptionOptionType.class));
    }
    else 
    {
      if (mIdToValue == null){
        mIdToValue = new HashMap();
      }
      // Stored as text under index 1, to be converted to SyncStepOptionOptionType once the page
      // context is available.
      mIdToValue.put(NumberTable.getInteger(1), pPSyncStepOption);
    }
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

    // A null map means no attribute was deferred, so evaluation is skipped.
    if (mIdToValue == null) {
      return;
    }

    // The map is not emptied here, so a repeat doStartTag before release evaluates the same
    // entries again, in HashMap order.
    Iterator i = mIdToValue.entrySet().iterator();
    while (i.hasNext()){
      Map.Entry entry = (Map.Entry)i.next();

      switch (((Integer)entry.getKey()).intValue()){
      case 0:
        mWrapped.setBaseSyncTaskId((java.lang.String)ExpressionEvaluatorManager.evaluate
          ("baseSyncTaskId",
           (java.lang.String)entry.getValue(),
           java.lang.String.class,
           this, pageContext));
        break;
      case 1:
        // An entry under index 1 is evaluated directly to SyncStepOptionOptionType under the
        // attribute name pSyncStepOption.
        mWrapped.setPSyncStepOption((atg.searchadmin.repository.beans.SyncStepOptionOptionType)ExpressionEvaluatorManager.evaluate
          ("pSyncStepOption",
           (java.lang.String)entry.getValue(),
           atg.searchadmin.repository.beans.SyncStepOptionOptionType.class,
           this, pageContext));
        break;
      }
    }
  }
}
