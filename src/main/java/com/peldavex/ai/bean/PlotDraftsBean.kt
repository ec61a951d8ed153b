/*
 * Class with no members, so it holds no state and defines no behavior.
 */
package com.peldavex.ai.bean

class PlotDraftsBean
