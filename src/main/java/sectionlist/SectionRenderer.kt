/*
 * A section renderer that inflates a data binding and hands the model's sections to a subclass.
 * The binding and the inflater are set only in inflate, so reading them before that call throws
 * UninitializedPropertyAccessException. render reads content as a CustomSectionModel and calls
 * renderSections only when the sections differ from the last stored list.
 */
package sectionlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import pl.lordator.android.lib.apptemplate.internal.section.CustomSectionRenderer
import pl.lordator.android.lib.apptemplate.model.CustomSectionModel
import pl.lordator.android.lib.apptemplate.model.Section

abstract class SectionRenderer<VB : ViewDataBinding>(
    private val minArticleCountInSubsection: Int = 1,
) : CustomSectionRenderer() {

    abstract val bindingInflater: (
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) -> VB

    /**
     * Holds the filtered list last passed to renderSections. It stays unchanged when a render is
     * skipped.
     */
    private var sections = emptyList<Section>()

    lateinit var binding: VB

    lateinit var layoutInflater: LayoutInflater

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): View {
        this.layoutInflater = inflater
        binding = bindingInflater(inflater, parent, false)
        return binding.root
    }

    override fun render() {
        // Only re-render when the model's sections changed; a section without items skips the update.
        if (this.sections != (content as CustomSectionModel?)?.sections) {
            (content as CustomSectionModel?)?.sections?.takeIf { sections ->
                sections.all { it.items != null }
            }?.filter {
                // With a minimum of 2, sections holding 1 and 3 items keep only the second.
                it.items!!.size >= minArticleCountInSubsection
            }?.let { sections ->
                this.sections = sections
                renderSections(sections)
            }
        }
    }

    abstract fun renderSections(sections: List<Section>)
}
