/*
 * Stand-in for atg.web.tagsupport.PageVariableTagSupport of the ATG platform,
 * which no package registry serves: only the members that the tags call.
 */
package atg.web.tagsupport;

import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.TagSupport;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * A tag that puts its result into the page variable named by "var", else by "id".
 */
public class PageVariableTagSupport extends TagSupport {

  private static final long serialVersionUID = 1L;

  private String mVar;

  public String getVar() {
    return mVar;
  }

  public void setVar(String pVar) {
    mVar = pVar;
  }

  /**
   * Stores the value in page scope under "var", else under "id".
   */
  protected void setPageVariable(Object pValue) {
    String name = (getVar() != null) ? getVar() : getId();
    if (name != null)
      pageContext.setAttribute(name, pValue, PageContext.PAGE_SCOPE);
  }

  public void release() {
    super.release();
    setVar(null);
  }

  /**
   * Declares the "id" attribute, when given, as a scripting variable of the class
   * that getIdType names.
   */
  public static abstract class TEI extends TagExtraInfo {

    protected abstract String getTagName();

    protected abstract String getIdType(TagData pData);

    public VariableInfo[] getVariableInfo(TagData pData) {
      String id = pData.getId();
      if (id == null)
        return new VariableInfo[0];
      return new VariableInfo[] {
        new VariableInfo(id, getIdType(pData), true, VariableInfo.AT_BEGIN)
      };
    }
  }
}
