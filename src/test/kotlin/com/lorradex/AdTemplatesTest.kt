/*
 * Checks which shared layout AdTemplates.getTemplate picks for each ad type, and what the
 * ToggleState, StateBase and Measurement models give for set values.
 */
package com.lorradex

import com.lorradex.adtemplate.AdTemplates
import com.lorradex.model.AdData
import com.lorradex.model.Measurement
import com.lorradex.model.StateBase
import com.lorradex.model.ToggleState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class AdTemplatesTest : com.galletec.zkstxjcdsjanceset.AppTest() {
    private val templates = AdTemplates()

    @Test
    fun getTemplatePicksTheLayoutForEachType() {
        // assertSame checks identity, so getTemplate must return the shared array element itself;
        // types 3, 5 and 16 share one feed layout.
        for (type in listOf(3, 5, 16)) assertSame(AdTemplates.feedTemplates[0], templates.getTemplate(AdData(), 0, type))
        assertSame(AdTemplates.flexTemplates[1], templates.getTemplate(AdData(), 0, 4))
        assertSame(AdTemplates.videoTemplates[0], templates.getTemplate(AdData(), 0, 15))
        // Every other listed type, including negative ones, falls through to the third flex
        // layout.
        for (type in listOf(0, 1, 6, 17, -1)) assertSame(AdTemplates.flexTemplates[2], templates.getTemplate(AdData(), 0, type))
    }

    @Test
    fun modelsWorkAsWritten() {
        val toggle = ToggleState()
        toggle.setState(0)
        // The exact string is compared, so key order and spacing count.
        assertEquals("{\"ah\":0,\"am\":1}", toggle.toJson().toString())
        assertFalse(toggle.isState())

        val state = object : StateBase() {
            override fun getCount() = 3
            override fun getLabel() = "label"
            override fun getKind() = 0
        }
        // With a count of 3, states 1 and 2 are active and 0 and 3 are not.
        assertEquals(listOf(false, true, true, false), listOf(0, 1, 2, 3).map { state.state = it; state.isActive })

        val measurement = Measurement(7, 1.5, 10, 20)
        measurement.setOffset(-4)
        assertEquals(-4, measurement.offset)
        assertTrue(measurement.getValue() == 1.5 && measurement.getWidth() == 10 && measurement.getHeight() == 20)
    }
}
