/*
 * A map entry that sits in two structures at once: a tree through the parent, left and right links
 * with a height, and a circular doubly linked list through next and prev. The no-argument
 * constructor builds a list header that points at itself. The other constructor splices the new
 * node in between the given prev and next.
 */
package com.squareup.moshi;

import java.util.Map;

public final class LinkedTreeNode implements Map.Entry {
   public LinkedTreeNode parent;
   public LinkedTreeNode left;
   public LinkedTreeNode right;
   public LinkedTreeNode next;
   public LinkedTreeNode prev;
   public final Object key;
   public final int hash;
   public Object value;
   public int height;

   public LinkedTreeNode() {
      this.key = null;
      this.hash = -1;
      this.next = this.prev = this;
   }

   public LinkedTreeNode(LinkedTreeNode parent, Object key, int hash, LinkedTreeNode next, LinkedTreeNode prev) {
      this.parent = parent;
      this.key = key;
      this.hash = hash;
      // A new node starts as a leaf, so its height is one.
      this.height = 1;
      this.next = next;
      this.prev = prev;
      prev.next = this;
      next.prev = this;
   }

   public Object getKey() {
      return this.key;
   }

   public Object getValue() {
      return this.value;
   }

   public Object setValue(Object value) {
      Object oldValue = this.value;
      this.value = value;
      return oldValue;
   }

   public boolean equals(Object o) {
      if (!(o instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry that = (Map.Entry)o;
         // Compares only key and value, so the tree and list links play no part in equality.
         return (this.key == null ? that.getKey() == null : this.key.equals(that.getKey())) && (this.value == null ? that.getValue() == null : this.value.equals(that.getValue()));
      }
   }

   public int hashCode() {
      return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
   }

   public String toString() {
      return this.key + "=" + this.value;
   }

   /**
    * Follows left links down to the leftmost node beneath this one, or returns this node when it
    * has no left child.
    */
   public LinkedTreeNode first() {
      LinkedTreeNode node = this;

      for(LinkedTreeNode child = this.left; child != null; child = child.left) {
         node = child;
      }

      return node;
   }

   public LinkedTreeNode last() {
      LinkedTreeNode node = this;

      for(LinkedTreeNode child = this.right; child != null; child = child.right) {
         node = child;
      }

      return node;
   }
}
