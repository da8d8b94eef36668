package crash;

import com.jalvibex.library.data.CrashInfo;
import com.jalvibex.library.util.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;

import app.support.helpers.CollectionUtils;

/**
 * Compresses a stack trace into frames, counting directly repeated elements and repeated sequences
 * (such as recursion) instead of listing them again.
 */
public abstract class StackTraceGrouper {
    /**
     * Appends to frames; indicesMap records, for each signature, the element positions still
     * available for matching.
     */
    public static void groupFrames(StackTraceElement[] elements,
                                   ArrayList<CrashInfo.FrameInfo> frames) {
        int frameGroup = 1;

        int index = 0;
        int lastMatchedIndex = 0;
        HashMap<String, ArrayList<Integer>> indicesMap = new HashMap<String, ArrayList<Integer>>();
        // Start positions of earlier occurrences; the current element is compared with the one at
        // start + index.
        ArrayList<Integer> matchIndices = new ArrayList<Integer>();

        final int elementsLength = elements.length;

        int elementsIndex = 0;
        while (elementsIndex < elementsLength) {
            StackTraceElement element = elements[elementsIndex];
            String currentSignature = element == null ? null : element.toString();
            boolean currentElementMerged = false;

            if (!matchIndices.isEmpty()) {
                int wholePartIndex = -1;

                // Drop every part element that does not match the current element
                int partIndex = 0;
                while (partIndex < matchIndices.size()) {
                    // Offset index steps forward together with the current element, so each part
                    // is compared one element further on each pass.
                    int matchedIndex = matchIndices.get(partIndex) + index;
                    // Assumes earlier matched elements are not null, since toString is called on
                    // them directly.
                    String matchedPartSignature = elements[matchedIndex].toString();

                    if (ObjectUtils.equals(currentSignature, matchedPartSignature)) {
                        partIndex++;
                        continue;
                    }

                    // Remember the start of the last remaining part before it is removed
                    if (matchIndices.size() == 1) {
                        // The last part is removed too, but its start is kept so its frames can be
                        // written out in full below.
                        wholePartIndex = matchIndices.get(0);
                    }

                    matchIndices.remove(partIndex);
                }

                if (matchIndices.size() != 0) {
                    boolean groupContinue = false;
                    for (int i = 0; i < matchIndices.size(); i++) {
                        int matchedIndex = matchIndices.get(i) + index;
                        // A part that ends at lastMatchedIndex, the element just before the
                        // sequence began, runs right up to the current repeat, so the sequence
                        // repeats back to back.
                        if (matchedIndex == lastMatchedIndex) {
                            groupContinue = true;
                            break;
                        }
                    }

                    // The part ends right before the element where matching started:
                    // the sequence repeats
                    if (groupContinue) {
                        // Frames from here to the end make up the repeated sequence; earlier
                        // frames are left unchanged.
                        int index4Update = frames.size() - (index + 1);
                        boolean yieldGroup = true;

                        // Count the repeated frames and assign them a group
                        for (int i = frames.size() - 1; i >= 0 && i >= index4Update; i--) {
                            CrashInfo.FrameInfo frame = frames.get(i);

                            if (i == index4Update) {
                                ArrayList<Integer> matchedIndexes = indicesMap.get(frame.trace);
                                if (!CollectionUtils.isListEmpty(matchedIndexes)) {
                                    // Leave only single matched element from this chain
                                    Integer firstElementIndex = (Integer) matchedIndexes.get(matchedIndexes.size() - 1);
                                    matchedIndexes.clear();
                                    matchedIndexes.add(firstElementIndex);
                                }
                            } else {
                                ArrayList<Integer> indices = indicesMap.get(frame.trace);
                                if (indices != null) {
                                    indices.clear();
                                }
                            }

                            frame.count++;

                            // Only frames counted at most twice join the group
                            if (frame.count <= 2) {
                                frame.group = frameGroup;
                            } else {
                                yieldGroup = false;
                            }
                        }

                        if (yieldGroup) {
                            frameGroup++;
                        }

                        currentElementMerged = true;
                        matchIndices.clear();
                    } else if (elementsIndex == elementsLength - 1) {
                        // we still have part matched and no more elements available from traces
                        // lets add all of them one by one
                        for (int i = matchIndices.get(0); i < matchIndices.get(0) + index; i++) {
                            addFrame(elements[i].toString(), frames);
                        }

                        // Lets also add current element
                        addFrame(currentSignature, frames);
                        break;
                    }

                    index++;
                } else {
                    // No part element matched: add the remembered part frames one by one
                    for (int i = wholePartIndex; i < wholePartIndex + index; i++) {
                        addFrame(elements[i].toString(), frames);
                    }
                }
            }

            ArrayList<Integer> indices = indicesMap.get(currentSignature);
            if (indices == null) {
                indices = new ArrayList<Integer>();
                indicesMap.put(currentSignature, indices);
            }

            // If we have previous items matched - do not check anything while
            // not group them.
            if (!currentElementMerged && matchIndices.isEmpty()) {
                if (indices.isEmpty()) {
                    // No item. Just add it.
                    addFrame(currentSignature, frames);
                } else {
                    // Seen before: check whether it directly precedes the current element
                    int lastIndex = (Integer) indices.get(indices.size() - 1);
                    // Example: elements A, A: the second A has index 0 recorded at position 1-1,
                    // so the count of the existing frame goes to 2.
                    if (lastIndex == elementsIndex - 1) {
                        // Same frame repeated directly: just increment its count
                        CrashInfo.FrameInfo last = (CrashInfo.FrameInfo) frames.get(frames.size() - 1);
                        last.count++;
                    } else {
                        // Start matching against the earlier occurrences
                        matchIndices.addAll(indices);
                        lastMatchedIndex = elementsIndex - 1;
                        index = 1;
                    }
                }
            }

            if (!currentElementMerged) {
                // Merged elements are not indexed, so they never act as the start of a later
                // match.
                indices.add(elementsIndex);
            }

            elementsIndex++;
        }
    }

    public static void addFrame(String signature,
                                ArrayList<CrashInfo.FrameInfo> frames) {
        CrashInfo.FrameInfo info = new CrashInfo.FrameInfo();
        info.trace = signature;
        info.count = 1;
        frames.add(info);
    }
}
