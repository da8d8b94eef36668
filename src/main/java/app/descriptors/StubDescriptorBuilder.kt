/*
 * Implements the j0_2 builder interface as a no-op: each setter returns the same builder without
 * storing its argument, and build hands back the StubFunctionDescriptor given to the constructor.
 * Callers may chain any setters in any order and none changes the result, so repeated builds yield
 * the identical instance and a copy made through this builder carries none of the requested
 * changes.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.a_2
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.i_2
import kotlin.reflect.jvm.internal.impl.descriptors.c_2
import kotlin.reflect.jvm.internal.impl.descriptors.g0_2
import kotlin.reflect.jvm.internal.impl.descriptors.i1_2
import kotlin.reflect.jvm.internal.impl.descriptors.j0_2
import kotlin.reflect.jvm.internal.impl.descriptors.k1_2
import kotlin.reflect.jvm.internal.impl.descriptors.m
import kotlin.reflect.jvm.internal.impl.descriptors.t1_2
import kotlin.reflect.jvm.internal.impl.descriptors.w1_2
import kotlin.reflect.jvm.internal.impl.types.e2_2
import kotlin.reflect.jvm.internal.impl.types.i0_2
import names.CustomLabel

/**
 * Copy builder that ignores every change and builds the descriptor it was given.
 */
class StubDescriptorBuilder(@JvmField val descriptor: StubFunctionDescriptor) : j0_2 {
    /**
     * Returning this rather than a new builder keeps chained calls on the one instance; the owner
     * is dropped, as are the arguments of every setter below.
     */
    override fun setOwner(owner: m): j0_2 = this

    override fun setName(name: CustomLabel): j0_2 = this

    override fun setValueParameters(parameters: List<w1_2?>): j0_2 = this

    override fun setTypeParameters(parameters: List<t1_2?>): j0_2 = this

    override fun setReturnType(type: i0_2): j0_2 = this

    override fun setDispatchReceiverParameter(dispatchReceiverParameter: i1_2?): j0_2 = this

    override fun setExtensionReceiverParameter(extensionReceiverParameter: i1_2?): j0_2 = this

    override fun setVisibility(visibility: g0_2): j0_2 = this

    override fun setModality(modality: Modality): j0_2 = this

    override fun setSubstitution(substitution: e2_2): j0_2 = this

    /**
     * Neither the key nor the value is stored by this builder.
     */
    override fun <V : Any?> putUserData(userDataKey: a_2, value: V): j0_2 = this

    override fun setCopyOverrides(copyOverrides: Boolean): j0_2 = this

    override fun setKind(kind: CallableMemberDescriptor.Kind): j0_2 = this

    override fun setAdditionalAnnotations(additionalAnnotations: i_2): j0_2 = this

    override fun setOriginal(original: c_2?): j0_2 = this

    override fun setDropOriginalInContainingParts(): j0_2 = this

    override fun setSignatureChange(): j0_2 = this

    override fun setPreserveSourceElement(): j0_2 = this

    override fun setHiddenToOvercomeSignatureClash(): j0_2 = this

    override fun setHiddenForResolutionEverywhereBesideSupercalls(): j0_2 = this

    /**
     * Returns the constructor's descriptor as a k1_2, the same reference on every call.
     */
    override fun build(): k1_2 = descriptor
}
