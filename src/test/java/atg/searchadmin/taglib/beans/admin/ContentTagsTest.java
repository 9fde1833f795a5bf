/*
 * Checks the JSP tags over content sources, content source adapters, external content items,
 * customization data selections and extra configs. Each tag runs against the test repository, and
 * the test compares the ids it returns with the expected ones. Plain tags take their arguments
 * through typed setters. The elwrap wrapper tags take EL strings instead, and start() resolves
 * them from parameters set on mRequest, returning the page variable named by setVar. The expected
 * lists are sorted by id as strings, matching the homes' ORDER BY id queries. A key or single-item
 * lookup that matches no row is expected to throw JspException.
 */
package atg.searchadmin.taglib.beans.admin;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.searchadmin.repository.beans.SyncTaskCustomizationDataSelection;
import atg.searchadmin.taglib.beans.admin.elwrap.ContentSourceGetDocsetPrefixTagWrapper;
import atg.searchadmin.taglib.beans.admin.elwrap.ExternalContentItemFindByMembershipRangedTagWrapper;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;

import org.junit.Test;

public class ContentTagsTest extends TagTestSupport {

  @Test
  public void contentSourceFinders() throws Exception {
    assertEquals(asList("cs1", "cs2", "cs3", "cs4", "cs5"), ids(run(new ContentSourceFindAllTag())));
    ContentSourceFindByPrimaryKeyTag byKey = new ContentSourceFindByPrimaryKeyTag();
    byKey.setContentSourceId("cs3");
    assertEquals("cs3", id(run(byKey)));
    ContentSourceFindByContentSourceAdapterTag byAdapter = new ContentSourceFindByContentSourceAdapterTag();
    byAdapter.setContentSourceAdapter("csa2");
    assertEquals(asList("cs3", "cs4"), ids(run(byAdapter)));
    ContentSourceFindByLogicalPartitionTag byPartition = new ContentSourceFindByLogicalPartitionTag();
    byPartition.setLogicalPartition("lp2");
    assertEquals(asList("cs2", "cs3"), ids(run(byPartition)));
    ContentSourceFindChildrenTag children = new ContentSourceFindChildrenTag();
    children.setContentsource("cs1");
    assertEquals(asList("cs2", "cs5"), ids(run(children)));
    // cs1 and cs4 are expected to be the roots, so getDocsetPrefix's climb up the parent chain
    // ends at one of them.
    assertEquals(asList("cs1", "cs4"), ids(run(new ContentSourceFindTopLevelItemsTag())));
    ContentSourceFindByCSSCDSTag bySelection = new ContentSourceFindByCSSCDSTag();
    bySelection.setContentSourceSetCustomizationDataSelection("cscds1");
    assertEquals(asList("cs2", "cs5"), ids(run(bySelection)));
    // pcds1 is a project selection, not a content source set selection, so the same tag finds no
    // sources rather than failing.
    bySelection.setContentSourceSetCustomizationDataSelection("pcds1");
    assertEquals(asList(), ids(run(bySelection)));
  }

  @Test
  public void docsetPrefixTwoLevelsDown() throws Exception {
    // getDocsetPrefix starts at cs3 and climbs through each parent until selectById returns null,
    // putting each name in front of the path. So Boots, Shoes and Catalog are cs3 and its two
    // ancestors, read from the top down, and a TRUE flag picks the /Solutions prefix.
    mRequest.setParameter("source", "cs3");
    ContentSourceGetDocsetPrefixTagWrapper prefix = new ContentSourceGetDocsetPrefixTagWrapper();
    prefix.setVar("result");
    prefix.setContentSourceId("${param.source}");
    prefix.setPItemIsStructured(Boolean.TRUE);
    assertEquals("/Solutions/Catalog/Shoes/Boots", start(prefix));

    ContentSourceGetDocsetPrefixTag unstructured = new ContentSourceGetDocsetPrefixTag();
    unstructured.setContentSourceId("cs3");
    unstructured.setPItemIsStructured(Boolean.FALSE);
    assertEquals("/Documents/Catalog/Shoes/Boots", run(unstructured));
    // Boolean.TRUE.equals(null) is false, so a null flag gives /Documents, the same as FALSE.
    unstructured.setPItemIsStructured(null);
    assertEquals("/Documents/Catalog/Shoes/Boots", run(unstructured));
  }

  @Test
  public void adapterFinders() throws Exception {
    assertEquals(asList("csa1", "csa2"), ids(run(new ContentSourceAdapterFindAllTag())));
    ContentSourceAdapterFindByPrimaryKeyTag byKey = new ContentSourceAdapterFindByPrimaryKeyTag();
    byKey.setContentSourceAdapterId("csa2");
    assertEquals("csa2", id(run(byKey)));
    ContentSourceAdapterFindByHandlingServiceTag byService = new ContentSourceAdapterFindByHandlingServiceTag();
    byService.setHandlingService("fileService");
    assertEquals("csa1", id(run(byService)));
    // No adapter has this handling service, so the single-item lookup is expected to throw
    // JspException rather than return null.
    byService.setHandlingService("noSuchService");
    try {
      run(byService);
      fail();
    } catch (JspException expected) {
    }
  }

  @Test
  public void externalItemFinders() throws Exception {
    ExternalContentItemFindByPrimaryKeyTag byKey = new ExternalContentItemFindByPrimaryKeyTag();
    byKey.setExternalContentItemId("e6");
    assertEquals("e6", id(run(byKey)));
    ExternalContentItemFindByCSAidTag byAdapter = new ExternalContentItemFindByCSAidTag();
    byAdapter.setContentSourceAdapter("csa1");
    assertEquals(asList("e1", "e2", "e3", "e4", "e5"), ids(run(byAdapter)));
    ExternalContentItemFindByNamehashTag byNamehash = new ExternalContentItemFindByNamehashTag();
    byNamehash.setContentSourceAdapter("csa1");
    byNamehash.setNamehash("nh1");
    assertEquals(asList("e1", "e3"), ids(run(byNamehash)));
    ExternalContentItemFindByNonmembershipTag nonMembers = new ExternalContentItemFindByNonmembershipTag();
    nonMembers.setContentSourceAdapter("csa1");
    // findByNonmembership selects generation_number <> 2, so e3 and e5 are the csa1 items last
    // seen in some other generation.
    nonMembers.setGenerationNumber("2");
    assertEquals(asList("e3", "e5"), ids(run(nonMembers)));
  }

  @Test
  public void membershipRanges() throws Exception {
    // generation 2 of csa1 has e1, e2, e4; the page gives start and count as parameters
    mRequest.setParameter("start", "1");
    mRequest.setParameter("count", "5");
    // The wrapper gets start and count as EL strings from the request. range() turns start 1 and
    // count 5 over [e1, e2, e4] into start min(1, 3) = 1 and length min(5, 3 - 1) = 2, which is
    // subList(1, 3).
    ExternalContentItemFindByMembershipRangedTagWrapper members = new ExternalContentItemFindByMembershipRangedTagWrapper();
    members.setVar("result");
    members.setContentSourceAdapter("csa1");
    members.setGenerationNumber("2");
    members.setStart("${param.start}");
    members.setCount("${param.count}");
    assertEquals(asList("e2", "e4"), ids(start(members)));

    ExternalContentItemFindByMembershipRangedTag ranged = new ExternalContentItemFindByMembershipRangedTag();
    ranged.setContentSourceAdapter("csa1");
    ranged.setGenerationNumber("2");
    ranged.setStart(0);
    ranged.setCount(2);
    assertEquals(asList("e1", "e2"), ids(run(ranged)));
    // start becomes min(3, 3) = 3 and the length min(2, 0) = 0, so a start at or past the end
    // gives an empty list, not an IndexOutOfBoundsException.
    ranged.setStart(3);
    assertEquals(asList(), ids(run(ranged)));
    // a count of "all" that start + count would overflow
    ranged.setStart(1);
    // range() first cuts the count down to size - start = 2 and only then adds it to start, so
    // MAX_VALUE never takes part in an addition.
    ranged.setCount(Integer.MAX_VALUE);
    assertEquals(asList("e2", "e4"), ids(run(ranged)));

    ExternalContentItemFindByNonmembershipRangedTag nonMembers = new ExternalContentItemFindByNonmembershipRangedTag();
    nonMembers.setContentSourceAdapter("csa1");
    nonMembers.setGenerationNumber("2");
    // The non-members of generation 2 are e3 and e5. Skipping one and capping the length at min(5,
    // 2 - 1) = 1 leaves only e5.
    nonMembers.setStart(1);
    nonMembers.setCount(5);
    assertEquals(asList("e5"), ids(run(nonMembers)));
  }

  @Test
  public void baseCustomizationDataSelectionFindersOfAllTypes() throws Exception {
    // The base home's type pattern % matches every type, so selections of all three kinds appear,
    // sorted by id as strings.
    assertEquals(asList("cscds1", "cscds2", "pcds1", "pcds2", "stcds1"),
                 ids(run(new BaseCustomizationDataSelectionFindAllTag())));
    BaseCustomizationDataSelectionFindByPrimaryKeyTag byKey = new BaseCustomizationDataSelectionFindByPrimaryKeyTag();
    byKey.setBaseCustomizationDataSelectionId("stcds1");
    // create() picks the bean class from the row's type column, so a syncTask row comes back as
    // SyncTaskCustomizationDataSelection even when found through the base home.
    assertEquals(SyncTaskCustomizationDataSelection.class, run(byKey).getClass());
    BaseCustomizationDataSelectionFindByContentSourceAdapterTag byAdapter =
      new BaseCustomizationDataSelectionFindByContentSourceAdapterTag();
    byAdapter.setContentSourceAdapter("csa1");
    // findByColumn adds the column test to the type LIKE filter, so with % every kind whose
    // content_source_adapter is csa1 is listed.
    assertEquals(asList("cscds1", "cscds2", "pcds1"), ids(run(byAdapter)));
    BaseCustomizationDataSelectionFindByExtraConfigTag byExtraConfig = new BaseCustomizationDataSelectionFindByExtraConfigTag();
    byExtraConfig.setExtraConfig("ec2");
    assertEquals(asList("cscds1", "stcds1"), ids(run(byExtraConfig)));
  }

  @Test
  public void projectCustomizationDataSelectionFinders() throws Exception {
    assertEquals(asList("pcds1", "pcds2"), ids(run(new ProjectCustomizationDataSelectionFindAllTag())));
    ProjectCustomizationDataSelectionFindByPrimaryKeyTag byKey = new ProjectCustomizationDataSelectionFindByPrimaryKeyTag();
    byKey.setProjectCustomizationDataSelectionId("pcds2");
    assertEquals("pcds2", id(run(byKey)));
    ProjectCustomizationDataSelectionFindByContentSourceAdapterTag byAdapter =
      new ProjectCustomizationDataSelectionFindByContentSourceAdapterTag();
    byAdapter.setContentSourceAdapter("csa1");
    // pcds1 is the only project selection among the three csa1 selections that the base finder
    // returned above.
    assertEquals(asList("pcds1"), ids(run(byAdapter)));
    ProjectCustomizationDataSelectionFindByExtraConfigTag byExtraConfig =
      new ProjectCustomizationDataSelectionFindByExtraConfigTag();
    byExtraConfig.setExtraConfig("ec1");
    assertEquals(asList("pcds1", "pcds2"), ids(run(byExtraConfig)));
    ProjectCustomizationDataSelectionFindByProjectTag byProject = new ProjectCustomizationDataSelectionFindByProjectTag();
    byProject.setProject("top");
    assertEquals(asList("pcds2"), ids(run(byProject)));
  }

  @Test
  public void contentSourceSetCustomizationDataSelectionFinders() throws Exception {
    // Only the two content source set rows out of the five that the base home lists.
    assertEquals(asList("cscds1", "cscds2"), ids(run(new ContentSourceSetCustomizationDataSelectionFindAllTag())));
    ContentSourceSetCustomizationDataSelectionFindByPrimaryKeyTag byKey =
      new ContentSourceSetCustomizationDataSelectionFindByPrimaryKeyTag();
    byKey.setContentSourceSetCustomizationDataSelectionId("cscds2");
    assertEquals("cscds2", id(run(byKey)));
    ContentSourceSetCustomizationDataSelectionFindByContentSourceAdapterTag byAdapter =
      new ContentSourceSetCustomizationDataSelectionFindByContentSourceAdapterTag();
    byAdapter.setContentSourceAdapter("csa1");
    assertEquals(asList("cscds1", "cscds2"), ids(run(byAdapter)));
    ContentSourceSetCustomizationDataSelectionFindByContentSourceSetTag bySet =
      new ContentSourceSetCustomizationDataSelectionFindByContentSourceSetTag();
    bySet.setContent("cs4");
    assertEquals(asList("cscds2"), ids(run(bySet)));
    ContentSourceSetCustomizationDataSelectionFindByExtraConfigTag byExtraConfig =
      new ContentSourceSetCustomizationDataSelectionFindByExtraConfigTag();
    byExtraConfig.setExtraConfig("ec1");
    // For the same ec1 value, the project home found pcds1 and pcds2, while this home keeps only
    // its own type's cscds2.
    assertEquals(asList("cscds2"), ids(run(byExtraConfig)));
  }

  @Test
  public void typedPrimaryKeyFindersFindOnlyTheirType() throws Exception {
    SyncTaskCustomizationDataSelectionFindByPrimaryKeyTag syncTaskByKey =
      new SyncTaskCustomizationDataSelectionFindByPrimaryKeyTag();
    syncTaskByKey.setSyncTaskCustomizationDataSelectionId("stcds1");
    assertEquals("stcds1", id(run(syncTaskByKey)));
    // The id is switched to a project selection before the loop. The base home's key query filters
    // on type LIKE as well as id, and the test expects each typed lookup of another type's id to
    // throw JspException.
    syncTaskByKey.setSyncTaskCustomizationDataSelectionId("pcds1");
    ProjectCustomizationDataSelectionFindByPrimaryKeyTag projectByKey = new ProjectCustomizationDataSelectionFindByPrimaryKeyTag();
    projectByKey.setProjectCustomizationDataSelectionId("cscds1");
    for (PageVariableTagSupport tag : new PageVariableTagSupport[] {syncTaskByKey, projectByKey}) {
      try {
        run(tag);
        fail(tag.getClass().getName());
      } catch (JspException expected) {
      }
    }
  }

  @Test
  public void extraConfigFinders() throws Exception {
    assertEquals(asList("ec1", "ec2"), ids(run(new ExtraConfigFindAllTag())));
    ExtraConfigFindByPrimaryKeyTag byKey = new ExtraConfigFindByPrimaryKeyTag();
    byKey.setExtraConfigId("ec2");
    assertEquals("ec2", id(run(byKey)));
  }

  @Test
  public void homeTags() throws Exception {
    SearchAdminRepositoryHomes homes = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository");
    // assertSame needs each tag to return the very home instance that the named homes hold, not an
    // equal copy.
    assertSame(homes.getContentSourceHome(), run(new GetContentSourceHomeTag()));
    assertSame(homes.getContentSourceAdapterHome(), run(new GetContentSourceAdapterHomeTag()));
    assertSame(homes.getExternalContentItemHome(), run(new GetExternalContentItemHomeTag()));
    assertSame(homes.getBaseCustomizationDataSelectionHome(), run(new GetBaseCustomizationDataSelectionHomeTag()));
    assertSame(homes.getProjectCustomizationDataSelectionHome(), run(new GetProjectCustomizationDataSelectionHomeTag()));
    assertSame(homes.getContentSourceSetCustomizationDataSelectionHome(),
               run(new GetContentSourceSetCustomizationDataSelectionHomeTag()));
    assertSame(homes.getSyncTaskCustomizationDataSelectionHome(),
               run(new GetSyncTaskCustomizationDataSelectionHomeTag()));
    assertSame(homes.getExtraConfigHome(), run(new GetExtraConfigHomeTag()));
  }
}
