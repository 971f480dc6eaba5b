/*
 * Tests the entity icon prerenderer on a horse model. An icon holds the parts its model reported
 * while drawing, in order, followed by the ears the horse's custom renderer adds for its type.
 * Parts drawn outside prerender are not reported, and hidden parts are left out.
 * handleDeclaredField reads both single and array fields.
 */
package xaero.common.minimap.render.radar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelHorse;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import xaero.minimap.TestGame;
import xaero.minimap.XaeroMinimap;

public class RadarIconsTest {

	@Rule
	public TemporaryFolder configDirectory = new TemporaryFolder();

	private final ModelHorse model = new ModelHorse();
	/**
	 * Wraps the test's own model, so prerender draws the same ModelHorse whose parts the tests
	 * reach through part().
	 */
	private final Render horseRenderer = new Render(model);
	private EntityIconPrerenderer prerenderer;

	@Before
	public void start() throws Exception {
		XaeroMinimap mod = TestGame.start(new XaeroMinimap(), configDirectory.getRoot(), Side.CLIENT);
		// Uses the prerenderer the mod built, not a new one, so the tests exercise the instance
		// the minimap draws with.
		prerenderer = mod.getInterfaces().getMinimapInterface().getMinimapFBORenderer().getEntityIconPrerenderer();
	}

	private String icon(int horseType) {
		List<String> names = new ArrayList<>();
		for(ModelRenderer part : prerenderer.prerender(horseRenderer, new EntityHorse(horseType)))
			names.add(part.boxName);
		return String.join(" ", names);
	}

	private ModelRenderer part(String name) throws Exception {
		Field field = ModelHorse.class.getDeclaredField(name);
		field.setAccessible(true);
		return EntityIconPrerenderer.handleDeclaredField(field, model, null)[0];
	}

	@Test
	public void aHorsesIconHoldsThePartsItsModelDrawsThenItsEars() {
		// Type 0 gets the horse ears; types 1 and 2 get the mule ears, as the next test shows.
		assertEquals("head body tail horseLeftEar horseRightEar", icon(0));
	}

	@Test
	public void aDonkeysOrAMulesIconHoldsTheMuleEars() {
		assertEquals("head body tail muleLeftEar muleRightEar", icon(1));
		assertEquals("head body tail muleLeftEar muleRightEar", icon(2));
	}

	@Test
	public void withDetectionOffDrawingAPartReportsNothing() throws Exception {
		// Drawn while DETECTING_MODEL_RENDERS is false, so these parts must neither start the icon
		// nor appear in it twice.
		part("muleLeftEar").render(EntityIconPrerenderer.MODEL_SCALE);
		part("tail").renderWithRotation(EntityIconPrerenderer.MODEL_SCALE);
		assertEquals("head body tail horseLeftEar horseRightEar", icon(0));
	}

	@Test
	public void aHiddenPartIsNotReported() throws Exception {
		// The body, with field_78806_j false, and the tail, with field_78807_k true, are both left
		// out, while the ears still follow the head.
		part("body").field_78806_j = false;
		part("tail").field_78807_k = true;
		assertEquals("head horseLeftEar horseRightEar", icon(0));
	}

	static class ModelWithAnArray extends ModelBase {
		ModelRenderer[] legs = {new ModelRenderer(this, "leftLeg"), new ModelRenderer(this, "rightLeg")};
	}

	@Test
	public void aFieldHoldingAnArrayGivesItsPartsLessTheExcluded() throws Exception {
		ModelWithAnArray arrayModel = new ModelWithAnArray();
		Field field = ModelWithAnArray.class.getDeclaredField("legs");
		assertArrayEquals(arrayModel.legs, EntityIconPrerenderer.handleDeclaredField(field, arrayModel, null));
		assertArrayEquals(new ModelRenderer[] {arrayModel.legs[1]},
				EntityIconPrerenderer.handleDeclaredField(field, arrayModel, Collections.singletonList(arrayModel.legs[0])));
	}
}
