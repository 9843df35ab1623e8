/*
 * Marker interface that makes ad banner types Listable without adding members.
 */
package com.elnevik.storefrontapp.data

interface AdBannerListable : Listable
