/*
 * Makes the var and contentSourceAdapter attributes of ContentSourceFindByContentSourceAdapterTag
 * accept EL expressions by delegating every tag lifecycle method to a single wrapped instance.
 * Setting an attribute only records its unevaluated string in mIdToValue under key 1 or 2. At
 * doStartTag those strings are evaluated with the page context saved earlier, and the results are
 * passed to the wrapped tag's setters before its own doStartTag runs. release clears the saved
 * context and the pending strings, then releases the wrapped tag.
 */
package atg.searchadmin.taglib.beans.admin.elwrap;

import atg.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import atg.core.util.NumberTable;
import atg.searchadmin.taglib.beans.admin.ContentSourceFindByContentSourceAdapterTag;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class ContentSourceFindByContentSourceAdapterTagWrapper implements IterationTag, Serializable  {

  // members

  protected ContentSourceFindByContentSourceAdapterTag mWrapped = _createWrapped();
   /**
    * Not serialized, and read only by evaluateExpressions, so doStartTag needs setPageContext to
    * have come first.
    */
   transient PageContext mPageContext_;

   // attribute number -> unevaluated attribute value
   HashMap mIdToValue;
 private static final long serialVersionUID = 1L;

  protected ContentSourceFindByContentSourceAdapterTag _createWrapped() { return new ContentSourceFindByContentSourceAdapterTag(); }

 // methods

  public int doAfterBody ()
    throws JspException
  {
    

      return mWrapped.doAfterBody();
  }

  public int doEndTag ()
    throws JspException
  {
    

      return mWrapped.doEndTag();
  }

  public int doStartTag ()
    throws JspException
  {
    

      evaluateExpressions();

      return mWrapped.doStartTag();
  }

  public Tag getParent ()
  {
    

      return mWrapped.getParent();
  }
  
  public void release ()
  {
    

      // Clearing the map stops a pooled handler from evaluating the previous use's expressions on
      // its next doStartTag.
      initWrapper();

      mWrapped.release();
    

    return;
  }

  public void setPageContext (PageContext pPageContext)
  {
    

       mPageContext_ = pPageContext;

      mWrapped.setPageContext(pPageContext);

    

    return;
  }

  public void setParent (Tag pParent)
  {
    

      mWrapped.setParent(pParent);

    

    return;
  }

  // id setter
  public void setId (String pId)
  {
    

      // id bypasses EL: it is set on the wrapped tag directly and never stored in mIdToValue.
      mWrapped.setId(pId);
    

    return;
  }

  // var setter, evaluated in doStartTag
  public void setVar (String pVar)
  {
    
      if(mIdToValue==null)   
      mIdToValue = new HashMap();
      mIdToValue.put(NumberTable.getInteger(1), pVar);
    

    return;
  }
   public void setContentSourceAdapter (String pContentSourceAdapter)
  {
    
      if(mIdToValue==null)   
      mIdToValue = new HashMap();
      // Key 2 must match the case label in evaluateExpressions that calls setContentSourceAdapter.
      mIdToValue.put(NumberTable.getInteger(2), pContentSourceAdapter);
    

    return;
  }
 

  /** initWrapper () clears the page context and the pending attribute values.
   */
  private void initWrapper     () {
    

      mPageContext_ = null;
      mIdToValue = null;
    

  }

  /** evaluateExpressions () evaluates the EL expressions passed as attributes
   * and sets the results on the wrapped tag.
   */
  private void evaluateExpressions () throws JspException {
    
      PageContext pageContext = mPageContext_;

      // A null map means no EL setter ran since construction or the last release, so the wrapped
      // tag keeps its current values.
      if(mIdToValue==null)   
      return;
      Iterator iter = mIdToValue.entrySet().iterator();
      Map.Entry el = null;
      while(iter.hasNext()) 
      {
        el = (Map.Entry)iter.next();
        switch(((Integer) el.getKey()).intValue()) {
        
           case 1:
              mWrapped.setVar((String)ExpressionEvaluatorManager.evaluate ("var",
                (String)  el.getValue(),
                String.class,
                this,
                pageContext));
            break;
           case 2:
              // Evaluated with String as the expected type, using this wrapper and the saved
              // context; an invalid expression throws JspException out of doStartTag.
              mWrapped.setContentSourceAdapter((String)ExpressionEvaluatorManager.evaluate ("contentSourceAdapter",
                (String)  el.getValue(),
                String.class,
                this,
                pageContext));
            break;
         
        }
      }
    

  }

}
