/*
 * Runs the finder, getter, setter and home tags of the sync-task admin tag library against the
 * test repository rows, and checks the ids of what each tag leaves in its page variable. Tags go
 * through the run and start helpers of TagTestSupport. Within one test method all tags share one
 * mock page context, so each run replaces the value the previous one left under result. The id
 * lists are compared as lists, so both membership and order matter. Only the setter test changes
 * data (bst2), and it reads the change back through the get tags.
 */
package atg.searchadmin.taglib.beans.admin;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.searchadmin.repository.beans.SyncStepOption;
import atg.searchadmin.repository.beans.SyncStepOptionHome;
import atg.searchadmin.repository.beans.SyncStepOptionOptionType;
import atg.searchadmin.taglib.beans.admin.elwrap.BaseSyncTaskSetAcquisitionTypeTagWrapper;
import atg.web.tagsupport.PageVariableTagSupport;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

import org.junit.Test;

public class SyncTaskTagsTest extends TagTestSupport {

  @Test
  public void syncTaskFindersAndBaseSyncTask() throws Exception {
    // ids() reduces the finder's collection to item ids; the project, environment and index
    // finders below must return ordered subsets of these four tasks.
    assertEquals(asList("st1", "st2", "st3", "st4"), ids(run(new SyncTaskFindAllTag())));
    SyncTaskFindByPrimaryKeyTag byKey = new SyncTaskFindByPrimaryKeyTag();
    byKey.setSyncTaskId("st2");
    assertEquals("st2", id(run(byKey)));
    SyncTaskFindByProjectTag byProject = new SyncTaskFindByProjectTag();
    byProject.setProject("top");
    assertEquals(asList("st1", "st2", "st3"), ids(run(byProject)));
    SyncTaskFindByEnvironmentTag byEnvironment = new SyncTaskFindByEnvironmentTag();
    byEnvironment.setEnvironment("live");
    assertEquals(asList("st1", "st3", "st4"), ids(run(byEnvironment)));
    SyncTaskFindByIndexTag byIndex = new SyncTaskFindByIndexTag();
    byIndex.setIndexId("i1");
    assertEquals(asList("st1", "st3"), ids(run(byIndex)));
    SyncTaskGetBaseSyncTaskTag base = new SyncTaskGetBaseSyncTaskTag();
    base.setSyncTaskId("st4");
    assertEquals("bst2", id(run(base)));
    // The same tag instance is reused with a new id. The assertion below passes only if the tag
    // leaves no value under result, since the run above stored bst2 there in this page context.
    base.setSyncTaskId("st3");
    assertNull(run(base));
  }

  @Test
  public void recentSyncTasksNewestFirst() throws Exception {
    SyncTaskFindRecentSyncTasksTag recent = new SyncTaskFindRecentSyncTasksTag();
    recent.setProject("top");
    // Expects st2, st3, st1, while the plain project finder returns st1, st2, st3 for the same
    // project, so this tag applies its own ordering.
    assertEquals(asList("st2", "st3", "st1"), ids(run(recent)));
  }

  @Test
  public void baseSyncTaskFinders() throws Exception {
    BaseSyncTaskFindByPrimaryKeyTag byKey = new BaseSyncTaskFindByPrimaryKeyTag();
    byKey.setBaseSyncTaskId("bst3");
    assertEquals("bst3", id(run(byKey)));
    BaseSyncTaskFindByProjectTag byProject = new BaseSyncTaskFindByProjectTag();
    byProject.setProject("top");
    assertEquals(asList("bst1", "bst3"), ids(run(byProject)));
    BaseSyncTaskFindByContentSourceTag byContentSource = new BaseSyncTaskFindByContentSourceTag();
    byContentSource.setContentSource("cs2");
    assertEquals(asList("bst2", "bst3"), ids(run(byContentSource)));
  }

  /** The seven get tags, in the order of the options o1 ... o7 of bst1. */
  private List readOptions(String pBaseSyncTaskId) throws Exception {
    // The array order fixes the list positions: acquisition, deployment, index type, indexing
    // option, partition reuse, pre-index and post-index customization.
    PageVariableTagSupport[] getters = {
      new BaseSyncTaskGetAcquisitionTypeTag(), new BaseSyncTaskGetDeploymentTypeTag(),
      new BaseSyncTaskGetIndexTypeTag(), new BaseSyncTaskGetIndexingOptionTag(),
      new BaseSyncTaskGetPartitionReuseTypeTag(), new BaseSyncTaskGetPreIndexCustomizationTag(),
      new BaseSyncTaskGetPostIndexCustomizationTag()
    };
    List options = new ArrayList();
    for (PageVariableTagSupport getter : getters) {
      // Reflection is needed because PageVariableTagSupport declares no setBaseSyncTaskId; a tag
      // class without it throws NoSuchMethodException and fails the test.
      getter.getClass().getMethod("setBaseSyncTaskId", String.class).invoke(getter, pBaseSyncTaskId);
      Object option = run(getter);
      // A null is kept in place for an unset option, so the list always has seven entries.
      options.add(option == null ? null : id(option));
    }
    return options;
  }

  @Test
  public void readsTheSevenOptions() throws Exception {
    assertEquals(asList("o1", "o2", "o3", "o4", "o5", "o6", "o7"), readOptions("bst1"));
    assertEquals(asList(null, null, null, null, null, null, null), readOptions("bst3"));
  }

  @Test
  public void setOptionsAreReadBackByNewTags() throws Exception {
    // as a page does: find the option, then hand it on as ${option}
    SyncStepOptionFindByOptionTypeTag find = new SyncStepOptionFindByOptionTypeTag();
    // The option goes under option rather than result so the wrapper can reach it by expression;
    // start is used because run would reset var to result.
    find.setVar("option");
    find.setProject("fullIndex");
    start(find);
    BaseSyncTaskSetAcquisitionTypeTagWrapper setAcquisition = new BaseSyncTaskSetAcquisitionTypeTagWrapper();
    setAcquisition.setBaseSyncTaskId("bst2");
    // The wrapper receives the text ${option} and evaluates it in the page context, so the finder
    // above must run first.
    setAcquisition.setPSyncStepOption("${option}");
    start(setAcquisition);

    SyncStepOptionHome options = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository")
        .getSyncStepOptionHome();
    Tag[] setters = {
      new BaseSyncTaskSetDeploymentTypeTag(), new BaseSyncTaskSetIndexTypeTag(),
      new BaseSyncTaskSetIndexingOptionTag(), new BaseSyncTaskSetPartitionReuseTypeTag(),
      new BaseSyncTaskSetPreIndexCustomizationTag(), new BaseSyncTaskSetPostIndexCustomizationTag()
    };
    // Reverse order to the getters: setters[0], the deployment setter, gets o7, and setters[5],
    // the post-index setter, gets o2.
    String[] optionIds = {"o7", "o6", "o5", "o4", "o3", "o2"};
    for (int i = 0; i < setters.length; i++) {
      setters[i].getClass().getMethod("setBaseSyncTaskId", String.class).invoke(setters[i], "bst2");
      SyncStepOption option = options.findByPrimaryKey(optionIds[i]);
      // The method is looked up by the SyncStepOptionOptionType parameter the set tags declare,
      // and the item from findByPrimaryKey is passed in directly.
      setters[i].getClass().getMethod("setPSyncStepOption", SyncStepOptionOptionType.class)
          .invoke(setters[i], option);
      start(setters[i]);
    }
    // The first entry, o3, is the fullIndex option set through the wrapper; the rest are o7 down
    // to o2 from the loop.
    assertEquals(asList("o3", "o7", "o6", "o5", "o4", "o3", "o2"), readOptions("bst2"));
  }

  @Test
  public void stepOptionStepTypeAndTaskTypeFinders() throws Exception {
    assertEquals(asList("o1", "o2", "o3", "o4", "o5", "o6", "o7"), ids(run(new SyncStepOptionFindAllTag())));
    SyncStepOptionFindByPrimaryKeyTag optionByKey = new SyncStepOptionFindByPrimaryKeyTag();
    optionByKey.setSyncStepOptionId("o5");
    assertEquals("o5", id(run(optionByKey)));
    SyncStepOptionFindByOptionTypeTag optionByType = new SyncStepOptionFindByOptionTypeTag();
    optionByType.setProject("liveIndexing");
    assertEquals("o4", id(run(optionByType)));

    assertEquals(asList("sst1", "sst2"), ids(run(new SyncStepTypeFindAllTag())));
    SyncStepTypeFindByPrimaryKeyTag stepTypeByKey = new SyncStepTypeFindByPrimaryKeyTag();
    stepTypeByKey.setSyncStepTypeId("sst2");
    assertEquals("sst2", id(run(stepTypeByKey)));
    SyncStepTypeFindByEnumTag stepTypeByEnum = new SyncStepTypeFindByEnumTag();
    stepTypeByEnum.setEnumValue("acquire");
    // Each enum lookup maps one value to one row: acquire to sst1 here and incremental to stt2
    // below.
    assertEquals("sst1", id(run(stepTypeByEnum)));

    assertEquals(asList("stt1", "stt2"), ids(run(new SyncTaskTypeFindAllTag())));
    SyncTaskTypeFindByPrimaryKeyTag taskTypeByKey = new SyncTaskTypeFindByPrimaryKeyTag();
    taskTypeByKey.setSyncTaskTypeId("stt1");
    assertEquals("stt1", id(run(taskTypeByKey)));
    SyncTaskTypeFindByEnumTag taskTypeByEnum = new SyncTaskTypeFindByEnumTag();
    taskTypeByEnum.setEnumValue("incremental");
    assertEquals("stt2", id(run(taskTypeByEnum)));
  }

  @Test
  public void noOptionOrTypeOfThatValueIsAnError() throws Exception {
    SyncStepOptionFindByOptionTypeTag optionByType = new SyncStepOptionFindByOptionTypeTag();
    optionByType.setProject("noSuchType");
    SyncStepTypeFindByEnumTag stepTypeByEnum = new SyncStepTypeFindByEnumTag();
    stepTypeByEnum.setEnumValue("noSuchValue");
    SyncTaskTypeFindByEnumTag taskTypeByEnum = new SyncTaskTypeFindByEnumTag();
    taskTypeByEnum.setEnumValue("noSuchValue");
    // Each lookup that matches no row must throw JspException; the fail message names the tag
    // class that returned without throwing.
    for (PageVariableTagSupport tag : new PageVariableTagSupport[] {optionByType, stepTypeByEnum, taskTypeByEnum}) {
      try {
        run(tag);
        fail(tag.getClass().getName());
      } catch (JspException expected) {
      }
    }
  }

  @Test
  public void homeTags() throws Exception {
    // assertSame requires each home tag to return the very home object this registry hands out,
    // not an equal one.
    SearchAdminRepositoryHomes homes = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository");
    assertSame(homes.getSyncTaskHome(), run(new GetSyncTaskHomeTag()));
    assertSame(homes.getSyncTaskTypeHome(), run(new GetSyncTaskTypeHomeTag()));
    assertSame(homes.getBaseSyncTaskHome(), run(new GetBaseSyncTaskHomeTag()));
    assertSame(homes.getSyncStepOptionHome(), run(new GetSyncStepOptionHomeTag()));
    assertSame(homes.getSyncStepTypeHome(), run(new GetSyncStepTypeHomeTag()));
  }
}
