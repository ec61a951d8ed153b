package app.state

/** 将 true 映射为 [State.On]，false 映射为 [State.Off]。 */
fun toState(value: Boolean): State =
    if (value) State.On else State.Off
